/*
 * Renders each string of a fixed array as a MaterialButton row and reports a click by the row's
 * position through onItemClick, using ChoiceClickListener with kind 0 to route the click back to
 * this adapter.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ListItemChipBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled from a PsychologicalTestSelectionHandler, which therefore has to be a Function1 of
     * Integer to Unit; ChoiceClickListener calls it with the clicked position.
     */
    public final Function1<Integer, Unit> onItemClick;
    /**
     * Kept as passed in, not copied; the row count is its length.
     */
    public final String[] strs;

    public ChipAdapter(String[] items, PsychologicalTestSelectionHandler onItemClick) {
        Intrinsics.checkNotNullParameter(items, "strs");
        this.strs = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.strs.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ChipViewHolder.
        ChipViewHolder chipViewHolder = (ChipViewHolder) holder;
        String str = this.strs[position];

        MaterialButton button = chipViewHolder.binding.getRoot();
        button.setText(str);

        // The position is captured at bind time and stays the item's index, since an array can't
        // change length.
        button.setOnClickListener(new ChoiceClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ChipViewHolder(ListItemChipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final class ChipViewHolder extends RecyclerView.ViewHolder {
        public final ListItemChipBinding binding;

        public ChipViewHolder(ListItemChipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
