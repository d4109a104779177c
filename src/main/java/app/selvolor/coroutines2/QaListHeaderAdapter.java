/*
 * Load-state adapter that shows one static header row above a paged QA list, whatever the load
 * state. It inflates item_header_qa_list, requires the header_consult image in it, and wraps the
 * root in a plain view holder; binding does nothing because the row has no content that depends on
 * the state.
 */
package app.selvolor.coroutines2;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class QaListHeaderAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {

    @Override
    public final boolean displayLoadStateAsItem(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Returning true for every state keeps the header shown while loading, on error and when
        // idle.
        return true;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        HeaderViewHolder viewHolder = ((HeaderViewHolder) holder);
        Intrinsics.checkNotNullParameter(loadState, "loadState");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_qa_list, parent, false);

        ShapeableImageView consult = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.header_consult);

        // Fails at creation when the layout lacks header_consult, naming the missing id in the
        // message.
        if (consult == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.header_consult)));
        }

        final ItemHeaderQaListBinding binding = new ItemHeaderQaListBinding((LinearLayout) view, consult);

        return new HeaderViewHolder(binding);
    }

    /**
     * Holds only the root view; nothing is bound into it later.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(ItemHeaderQaListBinding binding) {
            super((LinearLayout) binding.root);
        }
    }
}
