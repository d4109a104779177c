package app.web;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.miralio.project.selvolor.views.web.WebViewFragment;

import app.ui.binding.ArticleWebBaseBinding;

import util.CoroutineUtils;

@me.e_2(c = "com.miralio.project.selvolor.views.web.WebViewFragment$onViewCreated$1$1", f = "WebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class ReloadSuspendLambda extends me.i_2 implements se.p_2 {

    public final WebViewFragment fragment;

    public boolean shouldReload;

    public ReloadSuspendLambda(WebViewFragment fragment,
                                  ke.d<? super ReloadSuspendLambda> completion) {
        super(2, (ke.d) completion);
        this.fragment = fragment;
    }

    @Override
    public final ke.d<ge.m_2> q(Object value, ke.d<?> completion) {
        ReloadSuspendLambda lambda =  new ReloadSuspendLambda(this.fragment, (ke.d) completion);
        // Each call builds a fresh instance holding its own boolean, so overlapping runs never
        // share the flag.
        lambda.shouldReload = (boolean) value;
        return (ke.d<ge.m_2>) (ke.d) lambda;
    }

    @Override
    public final Object

    o(Object value, Object completion) {
        // This creates a fresh instance and runs its body with a unit result.
        return ((ReloadSuspendLambda) (Object) q((boolean) value, (ke.d) completion)).v(ge.m_2.a);
    }

    @Override
    public final Object
    v(@NonNull Object result) {
        // If resumed with a failure, this rethrows before doing any work.
        CoroutineUtils.throwOnFailure(result);
        boolean shouldReload =  this.shouldReload;
        WebViewFragment fragment = this.fragment;
        // Content is refreshed on every value; the page reload happens only for true.
        WebViewFragment.refreshContent(fragment);

        if (shouldReload) {
            ArticleWebBaseBinding binding = fragment.binding;
            if (binding == null) {
                te.i_2.l("binding");
                throw null;
            }
            WebView webView = binding.webView;
            // The reload runs inside the page through a javascript: URL instead of calling reload
            // on the WebView.
            webView.loadUrl("javascript:window.location.reload( true )");
        }
        return ge.m_2.a;
    }
}
