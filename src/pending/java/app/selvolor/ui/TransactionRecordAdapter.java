package app.selvolor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.TextConcat;
import com.miralio.project.selvolor.data.account.TransactionRecordItem;

import app.ui.binding.GuidelineHolder;

/**
 * Paged list of transaction records. Rows are compared through the shared
 * TransactionRecordDiffCallback.INSTANCE.
 */
public final class TransactionRecordAdapter extends m1.h2_2 {

    public TransactionRecordAdapter() {
        super(TransactionRecordAdapter.TransactionRecordDiffCallback.INSTANCE);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionRecordAdapter.TransactionRecordViewHolder viewHolder = (TransactionRecordAdapter.TransactionRecordViewHolder) holder;

        // When the item is null, the holder is left untouched and keeps the text from its previous
        // binding.
        TransactionRecordItem item = (TransactionRecordItem) A(position);

        if (item != null) {
            String description = item.getDescription();
            String dateTime = item.formatDate();
            // Positive amounts go through TextConcat.concatWithInt with "+". Zero and negatives
            // use String.valueOf, so -30 shows as "-30" and 0 as "0".
            int variation = item.getAmount();

            te.i_2.f("description", description);
            GuidelineHolder binding = viewHolder.binding;
            ((TextView) binding.description).setText(description);
            ((TextView) binding.dateTime).setText(dateTime);
            ((TextView) binding.variation).setText(variation > 0 ? TextConcat.concatWithInt("+", variation) : String.valueOf(variation));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        te.i_2.f("parent", parent);
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_transaction_record, parent, false);

        // missingId always holds the view being looked up, so the exception names the first absent
        // view. The order is date time, description, guideline, then variation.
        int missingId = R.id.list_item_transaction_record_date_time;
        TextView dateTime = (TextView) ab.m0_2.I(R.id.list_item_transaction_record_date_time, root);
        if (dateTime != null) {
            missingId = R.id.list_item_transaction_record_description;
            TextView description = (TextView) ab.m0_2.I(R.id.list_item_transaction_record_description, root);
            if (description != null) {
                missingId = R.id.list_item_transaction_record_guideline;
                Guideline guideline = (Guideline) ab.m0_2.I(R.id.list_item_transaction_record_guideline, root);
                if (guideline != null) {
                    missingId = R.id.list_item_transaction_record_variation;
                    TextView variation = (TextView) ab.m0_2.I(R.id.list_item_transaction_record_variation, root);
                    if (variation != null) {
                        GuidelineHolder binding = new GuidelineHolder((ConstraintLayout) root, dateTime, description, guideline, variation);
                        return new TransactionRecordAdapter.TransactionRecordViewHolder(binding);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId))
        );
    }

    /**
     * Stateless, so one shared instance serves every adapter.
     */
    public static final class TransactionRecordDiffCallback extends DiffUtil.ItemCallback {
        public static final TransactionRecordAdapter.TransactionRecordDiffCallback INSTANCE = new TransactionRecordAdapter.TransactionRecordDiffCallback();

        /**
         * a compares the two records themselves, while b compares only their getId() values.
         */
        @Override
        public final boolean a(Object oldItem, Object newItem) {
            TransactionRecordItem oldRecord = (TransactionRecordItem) oldItem;
            TransactionRecordItem newRecord = (TransactionRecordItem) newItem;
            te.i_2.f("oldItem", oldRecord);
            te.i_2.f("newItem", newRecord);
            return te.i_2.a(oldRecord, newRecord);
        }

        @Override
        public final boolean b(Object oldItem, Object newItem) {
            TransactionRecordItem oldRecord = (TransactionRecordItem) oldItem;
            TransactionRecordItem newRecord = (TransactionRecordItem) newItem;
            te.i_2.f("oldItem", oldRecord);
            te.i_2.f("newItem", newRecord);
            return te.i_2.a(oldRecord.getId(), newRecord.getId());
        }
    }

    public final class TransactionRecordViewHolder extends RecyclerView.ViewHolder {
        public final GuidelineHolder binding;

        /**
         * Both switch branches cast binding.root to ConstraintLayout. The holder view is therefore
         * the root whatever layoutKind holds.
         */
        public TransactionRecordViewHolder(GuidelineHolder binding) {
            int layoutKind = binding.layoutKind;
            Object root = binding.root;
            ConstraintLayout layout;
            switch (layoutKind) {
                case 1:
                    layout = (ConstraintLayout) root;
                    break;
                default:
                    layout = (ConstraintLayout) root;
                    break;
            }
            super(layout);
            this.binding = binding;
        }
    }
}
