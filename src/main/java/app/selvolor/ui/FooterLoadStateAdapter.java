/*
 * Supplies a single end-of-list footer row for a paged RecyclerView. displayLoadStateAsItem
 * decides when the row exists. onCreateViewHolder inflates list_footer_text and wraps it in a
 * CrossProcessLock binding held by FooterViewHolder, and onBindViewHolder fills that binding's
 * text view. The text comes from footerText, or from a string resource when footerText is null.
 */
package app.selvolor.ui;
import android.view.ViewGroup;
import androidx.paging.LoadStateAdapter;
import androidx.paging.LoadState;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;

import app.ui.binding.CrossProcessLock;

public final class FooterLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {
    /**
     * Footer text given at construction; null makes onBindViewHolder fall back to
     * R.string.text_footer.
     */
    public final String footerText;

    public FooterLoadStateAdapter(String str) {
        this.footerText = str;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer_text, parent, false);

        // If the layout lacks this child, the NullPointerException below names the missing
        // resource ID here instead of failing later on bind.
        AppCompatTextView child = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.list_item_footer_text);
        if (child != null) {
            CrossProcessLock binding = new CrossProcessLock((ConstraintLayout) inflate, child);
            return new FooterViewHolder(binding);
        } else {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.list_item_footer_text))
            );
        }
    }

    @Override
    public final boolean displayLoadStateAsItem(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The footer is shown only for a NotLoading state that has reached the end.
        return loadState instanceof LoadState.NotLoading &&
                loadState.getEndOfPaginationReached();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LoadState loadState) {
        // The cast holds because onCreateViewHolder only ever returns a FooterViewHolder.
        FooterViewHolder holder = (FooterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");

        CrossProcessLock binding = holder.binding;

        TextView textView = (AppCompatTextView) binding.lock;

        // A non-null footerText is used as it is; the resource string is looked up through the
        // root layout (channel) only when footerText is null.
        CharSequence text = this.footerText;
        if (text == null) {
            text = ((ConstraintLayout) binding.channel).getResources().getText(R.string.text_footer);
        }

        textView.setText(text);
    }

    /**
     * Keeps the binding so bind can reach the text view (lock) and the root layout (channel)
     * without looking them up again.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final CrossProcessLock binding;

        public FooterViewHolder(CrossProcessLock binding) {
            super((ConstraintLayout) binding.channel);
            this.binding = binding;
        }
    }
}
