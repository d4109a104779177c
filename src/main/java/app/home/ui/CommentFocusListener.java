/*
 * When the view loses focus, passes it to ViewBindingAdapter.hideKeyboard; gaining focus leaves
 * the keyboard alone.
 */
package app.home.ui;

import android.view.View;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import b1.ViewBindingAdapter;

public final class CommentFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "v");
            ViewBindingAdapter.hideKeyboard(view);
        }
    }
}
