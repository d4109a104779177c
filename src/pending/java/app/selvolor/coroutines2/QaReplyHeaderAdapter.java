package app.selvolor.coroutines2;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;

import app.ui.binding.TitleBaseBinding;

/**
 * Header row shown above the reply list. Whether it appears depends only on replyFinished, never
 * on the load state passed in.
 */
public final class QaReplyHeaderAdapter extends m1.k0_2 {

    /**
     * Never null: setReplyText maps null to an empty string.
     */
    public String replyText = "";

    public boolean replyFinished;

    @Override
    public final void z(RecyclerView.a0_2 holder, m1.j0_2 loadState) {
        ReplyHeaderViewHolder viewHolder = ((ReplyHeaderViewHolder) holder);
        te.i_2.f("loadState", loadState);

        TitleBaseBinding binding = viewHolder.binding;
        // replyText is the format argument of the string resource. An empty string still renders
        // the template's fixed text.
        binding.setTitle(binding.P.getResources().getString(R.string.qa_reply_show_when_reply_is_finished, this.replyText));
    }

    @Override
    public final boolean y(m1.j0_2 loadState) {
        te.i_2.f("loadState", loadState);

        return this.replyFinished;
    }

    @Override
    public final RecyclerView.a0_2 A(RecyclerView parent, m1.j0_2 loadState) {
        te.i_2.f("parent", parent);
        te.i_2.f("loadState", loadState);

        TitleBaseBinding binding = (TitleBaseBinding) ViewDataBinding.A0(LayoutInflater.from(parent.getContext()), R.layout.list_item_header_qa_reply, parent, false, null);
        te.i_2.e("inflate(\n               …      false\n            )", binding);

        return new ReplyHeaderViewHolder(binding);
    }

    /**
     * Callers should go through here rather than assigning replyText, so that null is normalised
     * and h() runs after every change.
     */
    public final void setReplyText(String text) {
        this.replyText = text == null ? "" : text;
        this.h();
    }

    public final class ReplyHeaderViewHolder extends RecyclerView.a0_2 {

        public final TitleBaseBinding binding;

        public ReplyHeaderViewHolder(TitleBaseBinding binding) {
            super(binding.P);

            this.binding = binding;
        }
    }
}
