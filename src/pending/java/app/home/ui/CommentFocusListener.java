package app.home.ui;

import android.view.View;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import app.ui.view.ViewBindingAdapter;

public final class CommentFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = ArticleCommentFragment.DEFAULT_COUNT;
        // The keyboard is hidden when focus is lost. Gaining focus does nothing.
        if (!hasFocus) {
            te.i_2.e("v", view);
            ViewBindingAdapter.hideKeyboard(view);
        }
    }
}
