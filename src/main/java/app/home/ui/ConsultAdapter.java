/*
 * RecyclerView adapter that renders consult entries as cards, each with a click listener built
 * from the adapter and its entry. The list lives in the public consults field, which callers
 * assign directly, and a null list shows no rows. The click callback passed to the constructor is
 * kept in onItemClick.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConsultCardBinding;
import app.ui.handlers.ActionClickHandler;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.home.CategoryConsultClickHandler;

import java.util.List;

public final class ConsultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until assigned. getItemCount returns 0 while it is null.
     */
    public List<ConsultInfo> consults;
    public final kotlin.jvm.functions.Function2<View, ConsultInfo, kotlin.Unit> onItemClick;

    public final class ConsultViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ConsultCardBinding binding;

        public ConsultViewHolder(ConsultCardBinding consultCardBinding) {
            super(consultCardBinding.getRoot());
            this.binding = consultCardBinding;
        }
    }

    public ConsultAdapter(CategoryConsultClickHandler onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        List<ConsultInfo> list = this.consults;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so each row reports its own view type. onCreateViewHolder
        // ignores the value and builds the same card holder for every row.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ConsultViewHolder) {
            ConsultViewHolder consultViewHolder = (ConsultViewHolder) viewHolder;
            List<ConsultInfo> list = this.consults;
            // Guarded for a null list, in which case the card is bound to null.
            ConsultInfo consultInfo = list != null ? list.get(position) : null;
            ConsultCardBinding binding = consultViewHolder.binding;
            binding.setConsultInfo(consultInfo);
            // The listener receives this adapter, the constant 2 and the entry that was just
            // bound, so a tap refers to the item as it was at bind time.
            binding.getRoot().setOnClickListener(new ActionClickHandler(this, 2, consultInfo));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ConsultViewHolder(ConsultCardBinding.inflate(inflater, parent, false));
    }
}
