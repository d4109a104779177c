/*
 * Suspend function that takes one Boolean and reloads the fragment's WebView page when the value
 * is true. Each call goes through create, which makes a new instance holding the value in
 * shouldReload. invokeSuspend then runs on that instance at once. The body has no suspension
 * point, so it finishes in one step and returns Unit.
 */
package app.web;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.miralio.project.selvolor.views.web.WebViewFragment;

import app.ui.binding.ArticleWebBaseBinding;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.miralio.project.selvolor.views.web.WebViewFragment$onViewCreated$1$1", f = "WebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class ReloadSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WebViewFragment fragment;

    public boolean shouldReload;

    public ReloadSuspendLambda(WebViewFragment fragment,
                                  kotlin.coroutines.Continuation<? super ReloadSuspendLambda> completion) {
        // Arity 2 matches Function2: the Boolean value and the continuation.
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        ReloadSuspendLambda lambda =  new ReloadSuspendLambda(this.fragment, (kotlin.coroutines.Continuation) completion);
        // The value is unboxed here, so a null throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        lambda.shouldReload = (boolean) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object

    invoke(Object value, Object completion) {
        return ((ReloadSuspendLambda) (Object) create((boolean) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object
    invokeSuspend(@NonNull Object result) {
        // A failed result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        boolean shouldReload =  this.shouldReload;
        WebViewFragment fragment = this.fragment;
        // The page reload happens only for true.

        if (shouldReload) {
            ArticleWebBaseBinding binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            WebView webView = binding.webView;
            // The reload runs as JavaScript inside the current page, through a javascript: URL.
            webView.loadUrl("javascript:window.location.reload( true )");
        }
        return kotlin.Unit.INSTANCE;
    }
}
