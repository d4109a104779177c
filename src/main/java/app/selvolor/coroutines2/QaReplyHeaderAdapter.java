/*
 * Load-state adapter that shows a single header above the reply list, only while replyFinished is
 * true. The title is formatted from a string resource with replyText filled in, so a change to
 * either field only appears after notifyDataSetChanged, which setReplyText and refresh trigger.
 * QaReplyStateObserver sets replyFinished and then calls refresh.
 */
package app.selvolor.coroutines2;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;

import app.ui.binding.TitleBaseBinding;

public final class QaReplyHeaderAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so the title can be formatted before any text arrives; setReplyText keeps it
     * non-null.
     */
    public String replyText = "";

    /**
     * Read by displayLoadStateAsItem: while false the header row is not shown at all.
     */
    public boolean replyFinished;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        ReplyHeaderViewHolder viewHolder = ((ReplyHeaderViewHolder) holder);
        Intrinsics.checkNotNullParameter(loadState, "loadState");

        TitleBaseBinding binding = viewHolder.binding;
        // replyText is read on every bind, so a rebind picks up the latest value.
        binding.setTitle(binding.getRoot().getResources().getString(R.string.qa_reply_show_when_reply_is_finished, this.replyText));
    }

    @Override
    public final boolean displayLoadStateAsItem(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");

        // The load state is ignored; visibility depends only on the flag.
        return this.replyFinished;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");

        // Inflated through data binding so the title can be set as a binding variable in
        // onBindViewHolder.
        TitleBaseBinding binding = (TitleBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_header_qa_reply, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");

        return new ReplyHeaderViewHolder(binding);
    }

    /**
     * Callers should go through here rather than assigning replyText, so that null is normalised
     * and the header redraws after every change.
     */
    public final void setReplyText(String text) {
        this.replyText = text == null ? "" : text;
        this.notifyDataSetChanged();
    }

    /** Redraws the header after replyFinished changed. */
    public final void refresh() {
        this.notifyDataSetChanged();
    }

    public final class ReplyHeaderViewHolder extends RecyclerView.ViewHolder {

        public final TitleBaseBinding binding;

        public ReplyHeaderViewHolder(TitleBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
