/*
 * Runnable that does one of two WebViewFragment jobs, chosen by action. A value of 0 closes the
 * page and reloads the session through the main view model. Any other value saves the WebView
 * state into fragment.savedWebState.
 */
package app.web;

import android.os.Bundle;

import com.miralio.project.selvolor.viewmodels.MainViewModel;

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
        switch (action) {
            case 0:
                // The page is closed before the login request is raised.
                this.fragment.onBackPressedWithoutCallback();
                this.fragment.getMainViewModel().loadSession();
                break;
            // Every action other than 0 lands here, for example 1 or -1.
            default:
                // 保存 WebView 状态
                Bundle bundle = new Bundle();
                ArticleWebBaseBinding binding = this.fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.webView.saveState(bundle);
                // A fresh Bundle is stored on each run and replaces any state saved before. A
                // missing binding throws before anything is saved.
                this.fragment.savedWebState = bundle;
                break;
        }
    }
}
