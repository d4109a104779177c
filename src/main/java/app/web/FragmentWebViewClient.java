/*
 * WebViewClient that keeps a WebViewFragment's binding in step with page loads. Progress is reset
 * to 0 when a page starts, and the title is copied from the WebView when it finishes. Finished
 * pages are sorted by whether their URL contains "article_id": other pages have their article
 * state cleared and the bottom bar hidden, while article pages are scrolled to the top.
 */
package app.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.selvolor.coroutines.ClearArticleStateCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.miralio.project.selvolor.viewmodels.ArticleViewModel;
import com.miralio.project.selvolor.views.web.WebViewFragment;

import app.ui.binding.ArticleWebBaseBinding;

import kotlin.text.StringsKt;

public final class FragmentWebViewClient extends WebViewClient {
    public final WebViewFragment fragment;

    public FragmentWebViewClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favIcon) {
        super.onPageStarted(webView, url, favIcon);

        ArticleWebBaseBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.setProgress(0);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        boolean isArticle = false;
        // The match is case-sensitive. For example, ".../detail?article_id=7" counts as an article
        // but "?Article_Id=7" does not, and a null URL is never an article.
        if (url != null && StringsKt.contains(url, "article_id", false)) {
            isArticle = true;
        }

        // 非文章页面时隐藏底部栏
        if (!isArticle) {
            ArticleViewModel articleViewModel = fragment.getArticleViewModel();
            // Clearing runs as a coroutine in the article view model's scope, so it may finish
            // after the bar is hidden and the title set.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(articleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ClearArticleStateCoroutineKt.clearArticleStateCoroutine(articleViewModel, continuation));
            ArticleWebBaseBinding binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The bar is looked up by its id from the binding's root view, not through a binding
            // field.
            b1.ViewBindingAdapter.hide(binding.getRoot().findViewById(com.miralio.project.selvolor.R.id.bottom_bar));
        }

        ArticleWebBaseBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setTitle(view != null ? view.getTitle() : null);

        // The URL test is repeated here. A null view also returns early, after the title has been
        // set to null.
        if (!(url != null && StringsKt.contains(url, "article_id", false)) || view == null) {
            return;
        }
        // A finished article page is scrolled back to its top.
        view.scrollTo(0, 0);
    }
}
