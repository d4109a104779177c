/*
 * Chrome client that passes WebView browser events into a WebViewFragment by reading and writing
 * that fragment's fields directly. File-chooser requests are kept in fragment.fileCallback and
 * handed to the fragment's file chooser. Progress and page titles go into the fragment's binding,
 * and the title also decides whether the tips button shows. Custom (full-screen) views are moved
 * into and out of binding.fullScreenContainer. Each callback that touches the binding throws an
 * uninitialized-property exception if the binding has not been set, so these events must only
 * arrive after the fragment has its binding.
 */
package app.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.web.WebViewFragment;

import app.ui.binding.ArticleWebBaseBinding;

import listeners.TipsClickHandler;

import kotlin.collections.CollectionsKt;

public final class FragmentChromeClient extends WebChromeClient {

    public final WebViewFragment fragment;

    public FragmentChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        // WebView allows one pending chooser. An older callback still held is answered with null,
        // which WebView reads as a cancelled choice, and is then replaced.
        if (fragment.fileCallback != null) {
            fragment.fileCallback.onReceiveValue(null);
            fragment.fileCallback = null;
        }
        fragment.fileCallback = filePathCallback;

        Intent intent = fileChooserParams != null ? fileChooserParams.createIntent() : null;

        try {
            fragment.getFileChooser().launch(intent != null && intent.getType() != null ? intent.getType() : "*/*");
        } catch (ActivityNotFoundException e) {
            // No activity can pick a file, so the callback is dropped unanswered and false tells
            // WebView to use its default handling.
            fragment.fileCallback = null;
            return false;
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        ArticleWebBaseBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setProgress(progress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        ArticleWebBaseBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setTitle(title);

        // 标题属于指定列表且参数 show_tips 为 true 时显示提示按钮
        boolean isArgumentLabel = CollectionsKt.contains(CollectionsKt.listOf(
                fragment.getResources().getString(R.string.text_pet_psychic),
                fragment.getResources().getString(R.string.text_divination),
                fragment.getResources().getString(R.string.text_astrolabe),
                fragment.getResources().getString(R.string.text_fengshui),
                fragment.getResources().getString(R.string.text_diversity)), binding.title);
        // Missing arguments count as show_tips false. The label check above reads binding.title
        // only after setTitle has run.
        boolean isTips = fragment.getArguments() != null && fragment.getArguments().getBoolean("show_tips");
        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: a title equal to the text_divination string with show_tips true shows the
        // button. The same title without the argument, or any other title, hides it with GONE so
        // it takes no space.
        binding.tips.setVisibility(isArgumentLabel && isTips ? View.VISIBLE : View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A new click handler is attached on every title change, whether or not the button is
        // visible.
        binding.tips.setOnClickListener(new TipsClickHandler(16, fragment));
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        WebViewFragment fragment = this.fragment;
        // A null view is never added, yet full-screen mode is still switched on below.
        if (view != null) {
            ArticleWebBaseBinding binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup fullScreenContainer = binding.fullScreenContainer;
            // The container is emptied first so it holds only the newest custom view.
            fullScreenContainer.removeAllViews();
            b1.ViewBindingAdapter.show(fullScreenContainer);
            fullScreenContainer.addView(view);
        }
        fragment.setFullScreen(true);
        super.onShowCustomView(view, customViewCallback);
    }

    @Override
    public void onHideCustomView() {
        WebViewFragment fragment = this.fragment;
        ArticleWebBaseBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup fullScreenContainer = binding.fullScreenContainer;
        fullScreenContainer.removeAllViews();
        b1.ViewBindingAdapter.hide(fullScreenContainer);
        // Full-screen mode is turned off only after the container is emptied and hidden, reversing
        // onShowCustomView.
        fragment.setFullScreen(false);
        super.onHideCustomView();
    }
}
