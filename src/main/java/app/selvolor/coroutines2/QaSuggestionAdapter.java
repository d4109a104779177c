/*
 * Recycler adapter that lists suggestion strings, one data-bound row each, and makes every bound
 * row clickable. Rows come from items, which may be null to show an empty list; each click is
 * handled by a ClickHandler created with this adapter and the row's text.
 */
package app.selvolor.coroutines2;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;

import java.util.List;

import app.ui.binding.QaSuggestionBindingBase;
import app.ui.handlers.ClickHandler;
import listeners.SuggestionListener;

public final class QaSuggestionAdapter
        extends RecyclerView.Adapter {

    /**
     * Whoever assigns this list has to notify the adapter, since nothing here does.
     */
    public List<String> items;

    public SuggestionListener suggestionListener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        QaSuggestionBindingBase binding = (QaSuggestionBindingBase) DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.list_item_qa_suggestion, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");

        return new SuggestionViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String item;

        // A row is bound only when both the list and its entry at this position are non-null; the
        // listener is set on each bind so a recycled row points at its new text.
        if ((item = (this.items != null ? this.items.get(position) : null)) != null) {
            ((SuggestionViewHolder) holder).binding.setSuggestion(item);

            ((SuggestionViewHolder) holder).binding.getRoot()
                    .setOnClickListener(new ClickHandler(this, 6, item));
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return this.items != null ? this.items.size() : 0;
    }

    public final class SuggestionViewHolder
            extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final QaSuggestionBindingBase binding;

        public SuggestionViewHolder(QaSuggestionBindingBase binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
