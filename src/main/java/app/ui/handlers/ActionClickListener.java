/*
 * Click handler serving two screens, with kind fixed by whichever constructor ran. The form taking
 * a ConsultInfo sets kind 0 and forwards the click, its position and the item to an
 * OnItemClickListener. The form taking an ArticleCommentAdapter sets kind 1 and starts a reply to
 * a comment. target and data are held as Object and cast back in onClick by kind, so each branch
 * relies on the matching constructor having filled them.
 */
package app.ui.handlers;

import android.view.View;

import app.home.ui.ArticleCommentAdapter;
import app.ui.listener.OnItemClickListener;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.home.ArticleComment;
import kotlin.jvm.functions.Function4;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int position;
    public final Object data;

    public ActionClickListener(OnItemClickListener target, int position, ConsultInfo data) {
        this.kind = 0;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    public ActionClickListener(ArticleCommentAdapter target, ArticleComment data, int position) {
        this.kind = 1;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                OnItemClickListener onItemClickListener = (OnItemClickListener) target;
                ConsultInfo consultInfo = (ConsultInfo) data;
                // A null listener makes the click do nothing rather than throw.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, consultInfo);
                }
                break;
            }
            case 1: {
                ArticleCommentAdapter adapter = (ArticleCommentAdapter) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The old reply target is cleared and the whole list redrawn first, so rows drop
                // any reply state even when the checks below fail and no new reply starts.
                adapter.currentUserId = null;
                adapter.replyingCommentId = null;
                adapter.notifyDataSetChanged();
                // A reply starts only when the comment, its message id, user id and user name are
                // all non-null; otherwise the click only clears the current reply.
                if ((((ArticleComment) data) != null ? ((ArticleComment) data).getMessageId() : null) != null
                        && ((ArticleComment) data).getUserId() != null
                        && ((ArticleComment) data).getUserName() != null) {
                    Function4 rVar = adapter.onReplySubmit;
                    if (rVar != null) {
                        rVar.invoke(((ArticleComment) data).getMessageId(), ((ArticleComment) data).getUserId(), ((ArticleComment) data).getUserName(), position);
                    }
                    // replyingCommentId receives the message id and currentUserId the user id.
                    adapter.replyingCommentId = ((ArticleComment) data).getMessageId();
                    adapter.currentUserId = ((ArticleComment) data).getUserId();
                    // After the new ids are set, only the tapped row is redrawn; the full redraw
                    // above already reset the others.
                    adapter.notifyItemChanged(position);
                }
                break;
            }
        }
    }
}
