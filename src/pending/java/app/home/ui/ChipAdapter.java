package app.home.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final se.l_2<Integer, ge.m_2> onItemClick;
    public final String[] strs;

    /**
     * One button per string. The click callback receives the index, not the string.
     */
    public ChipAdapter(String[] items, PsychologicalTestSelectionHandler onItemClick) {
        te.i_2.f("strs", items);
        this.strs = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.strs.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChipViewHolder chipViewHolder = (ChipViewHolder) holder;
        String str = this.strs[position];

        MaterialButton button = (MaterialButton) chipViewHolder.binding.b;
        button.setText(str);

        // The position is captured at bind time, so a click reports the position from the most
        // recent bind.
        button.setOnClickListener(new ChoiceClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        te.i_2.f("parent", parent);
        return new ChipViewHolder(androidx.appcompat.widget.j_2.d(LayoutInflater.from(parent.getContext()), parent));
    }

    public final class ChipViewHolder extends RecyclerView.ViewHolder {
        public final androidx.appcompat.widget.j_2 binding;

        public ChipViewHolder(androidx.appcompat.widget.j_2 binding) {
            // The root of the binding is the MaterialButton itself.
            super((MaterialButton) binding.a);
            this.binding = binding;
        }
    }
}
