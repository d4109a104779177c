package app.web;

import android.os.Bundle;

import bundles.BundleFactory;

import com.miralio.project.selvolor.views.web.WebViewFragment;

import app.ui.binding.ArticleWebBaseBinding;

public final class FragmentTask implements Runnable {
    public final int action;
    public final WebViewFragment fragment;


    public FragmentTask(WebViewFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Action 0 closes the page; any other value saves the WebView state.
        switch (action) {
            case 0:
                // The close callback runs before the host view model is closed.
                this.fragment.closeCallback.a();
                this.fragment.getHostViewModel().close();
                break;
            default:
                // 保存 WebView 状态
                Bundle bundle = BundleFactory.create();
                ArticleWebBaseBinding binding = this.fragment.binding;
                // The binding must still be set; without it this throws instead of saving.
                if (binding == null) {
                    te.i_2.l("binding");
                    throw null;
                }
                binding.webView.saveState(bundle);
                // The new bundle replaces any state saved earlier.
                this.fragment.webViewState = bundle;
                break;
        }
    }
}
