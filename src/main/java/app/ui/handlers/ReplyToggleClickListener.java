/*
 * Click handler with two behaviors chosen by kind, with target and data held as Object and cast in
 * onClick. Kind 0 forwards the view, position and a ConsultInfo to an OnItemClickListener. Kind 1
 * expands a comment row: it records the position in the ArticleCommentAdapter's expandedPositions,
 * calls showNext on the row's switcherReply and shows the reply list.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.ArticleCommentAdapter;
import app.ui.binding.ListItemCommentBinding;
import app.ui.listener.OnItemClickListener;
import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.data.consult.ConsultInfo;

public final class ReplyToggleClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int position;
    public final Object data;

    /**
     * Takes position first and kind second, so callers must watch the argument order.
     */
    public ReplyToggleClickListener(int position, int i, Object target, Object data){
        this.kind = i;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (kind){

            case 0:{
                OnItemClickListener onItemClickListener = (OnItemClickListener) target;
                ConsultInfo consultInfo = (ConsultInfo) data;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, consultInfo);
                }
                break;
            }

            case 1: {
                ArticleCommentAdapter adapter = (ArticleCommentAdapter) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                ListItemCommentBinding binding = (ListItemCommentBinding) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                // The position is recorded before the views change. Only this row's views are then
                // changed directly, and the adapter is not asked to redraw.
                adapter.expandedPositions.add(position);
                binding.switcherReply.showNext();
                RecyclerView listReplyComment = binding.listReplyComment;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listReplyComment, "listReplyComment");
                ViewBindingAdapter.show(listReplyComment);
                break;
            }
        }
    }

}
