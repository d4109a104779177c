/*
 * Shows paged transaction records as rows of date, description and signed amount.
 * PagingDataAdapter gets TransactionRecordDiffCallback, so updates are diffed first by record id
 * and then by full equality. onCreateViewHolder inflates list_item_transaction_record and gathers
 * its four child views into a GuidelineHolder. onBindViewHolder writes one record's fields into
 * that holder, and rootOf gives the holder's root layout to TransactionRecordViewHolder.
 */
package app.selvolor.ui;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import androidx.paging.PagingDataAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.MiscHelpers;
import com.miralio.project.selvolor.data.account.TransactionRecordItem;

import app.ui.binding.GuidelineHolder;

public final class TransactionRecordAdapter extends PagingDataAdapter<TransactionRecordItem, RecyclerView.ViewHolder> {

    /**
     * Every adapter instance shares the one diff callback singleton.
     */
    public TransactionRecordAdapter() {
        super(TransactionRecordAdapter.TransactionRecordDiffCallback.INSTANCE);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a
        // TransactionRecordViewHolder.
        TransactionRecordAdapter.TransactionRecordViewHolder viewHolder = (TransactionRecordAdapter.TransactionRecordViewHolder) holder;

        // getItem can return null for a position that is not loaded yet, such as a placeholder;
        // the row's views are then left as they were.
        TransactionRecordItem item = (TransactionRecordItem) getItem(position);

        if (item != null) {
            String description = item.getDescription();
            String dateTime = item.formatDate();
            // Positive amounts go through MiscHelpers.concatWithInt with "+". Zero and negatives
            // use String.valueOf, so -30 shows as "-30" and 0 as "0".
            int variation = item.getAmount();

            Intrinsics.checkNotNullParameter(description, "description");
            // third receives the description, second the formatted date, and fifth the amount
            // text.
            GuidelineHolder binding = viewHolder.binding;
            ((TextView) binding.third).setText(description);
            ((TextView) binding.second).setText(dateTime);
            ((TextView) binding.fifth).setText(variation > 0 ? MiscHelpers.concatWithInt("+", variation) : String.valueOf(variation));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_transaction_record, parent, false);

        // missingId is advanced before each lookup, so the exception names the first view not
        // found. If only the guideline is missing, the message carries the resource name of
        // list_item_transaction_record_guideline.
        int missingId = R.id.list_item_transaction_record_date_time;
        TextView dateTime = (TextView) ViewBindings.findChildViewById(root, R.id.list_item_transaction_record_date_time);
        if (dateTime != null) {
            missingId = R.id.list_item_transaction_record_description;
            TextView description = (TextView) ViewBindings.findChildViewById(root, R.id.list_item_transaction_record_description);
            if (description != null) {
                missingId = R.id.list_item_transaction_record_guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, R.id.list_item_transaction_record_guideline);
                if (guideline != null) {
                    missingId = R.id.list_item_transaction_record_variation;
                    TextView variation = (TextView) ViewBindings.findChildViewById(root, R.id.list_item_transaction_record_variation);
                    if (variation != null) {
                        GuidelineHolder binding = new GuidelineHolder((ConstraintLayout) root, dateTime, description, guideline, variation);
                        return new TransactionRecordAdapter.TransactionRecordViewHolder(binding);
                    }
                }
            }
        }

        // Reached when any of the four lookups returns null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId))
        );
    }

    public static final class TransactionRecordDiffCallback extends DiffUtil.ItemCallback<TransactionRecordItem> {
        public static final TransactionRecordAdapter.TransactionRecordDiffCallback INSTANCE = new TransactionRecordAdapter.TransactionRecordDiffCallback();

        /**
         * areContentsTheSame compares the two records themselves, while areItemsTheSame compares only
         * their getId() values.
         */
        @Override
        public final boolean areContentsTheSame(TransactionRecordItem oldItem, TransactionRecordItem newItem) {
            TransactionRecordItem oldRecord = (TransactionRecordItem) oldItem;
            TransactionRecordItem newRecord = (TransactionRecordItem) newItem;
            Intrinsics.checkNotNullParameter(oldRecord, "oldItem");
            Intrinsics.checkNotNullParameter(newRecord, "newItem");
            return Intrinsics.areEqual(oldRecord, newRecord);
        }

        /**
         * Rows whose ids match keep their place; if the two records are then not equal, the row is
         * rebound rather than removed and reinserted. Intrinsics.areEqual treats two null ids as
         * equal.
         */
        @Override
        public final boolean areItemsTheSame(TransactionRecordItem oldItem, TransactionRecordItem newItem) {
            TransactionRecordItem oldRecord = (TransactionRecordItem) oldItem;
            TransactionRecordItem newRecord = (TransactionRecordItem) newItem;
            Intrinsics.checkNotNullParameter(oldRecord, "oldItem");
            Intrinsics.checkNotNullParameter(newRecord, "newItem");
            return Intrinsics.areEqual(oldRecord.getId(), newRecord.getId());
        }
    }

    /**
     * Keeps the binding so bind can set the texts without finding the views again.
     */
    public final class TransactionRecordViewHolder extends RecyclerView.ViewHolder {
        public final GuidelineHolder binding;

        public TransactionRecordViewHolder(GuidelineHolder binding) {
            // rootOf is static because an instance method cannot be called before the super
            // constructor has run.
            super(rootOf(binding));
            this.binding = binding;
        }
    }

    /**
     * Returns binding.first cast to ConstraintLayout for any value of binding.type; a first that
     * is not a ConstraintLayout throws ClassCastException.
     */
    static ConstraintLayout rootOf(GuidelineHolder binding) {
            int layoutKind = binding.type;
            Object root = binding.first;
            ConstraintLayout layout;
            switch (layoutKind) {
                case 1:
                    layout = (ConstraintLayout) root;
                    break;
                default:
                    layout = (ConstraintLayout) root;
                    break;
            }
            return layout;
    }
}
