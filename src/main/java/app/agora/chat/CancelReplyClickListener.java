package app.agora.chat;

import android.view.View;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

/**
 * Click listener picked by {@code kind}: kind 4 leaves reply mode on the article comment page.
 */
public final class CancelReplyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CancelReplyClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                ((ArticleCommentFragment) this.target).clearReplyState();
                return;
            default:
                return;
        }
    }
}
