package app.selvolor.coroutines2;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;

import java.util.List;

import app.ui.binding.QaSuggestionBindingBase;
import app.ui.handlers.ClickHandler;
import listener.SuggestionListener;

/**
 * Lists suggestion strings. Each row forwards its own text through a click handler.
 */
public final class QaSuggestionAdapter
        extends RecyclerView.e_2 {

    public List<String> items;

    public SuggestionListener suggestionListener;

    @Override
    public final RecyclerView.a0_2 p(RecyclerView parent, int viewType) {
        te.i_2.f("parent", parent);

        QaSuggestionBindingBase binding = (QaSuggestionBindingBase) ViewDataBinding.A0(LayoutInflater.from(
                parent.getContext()), R.layout.list_item_qa_suggestion, parent, false, null);
        te.i_2.e("inflate(\n               …      false\n            )", binding);

        return new SuggestionViewHolder(binding);
    }

    @Override
    public final void n(RecyclerView.a0_2 holder, int position) {
        String item;

        // A null list or a null entry leaves the holder as it is, including its previous text and
        // listener. position must be below the list size.
        if ((item = (this.items != null ? this.items.get(position) : null)) != null) {
            ((SuggestionViewHolder) holder).binding.setText(item);

            ((SuggestionViewHolder) holder).binding.P
                    .setOnClickListener(new ClickHandler(this, 6, item));
        }
    }

    @Override
    public final int e() {
        // A null list counts as empty, so nothing is bound before items is set.
        return this.items != null ? this.items.size() : 0;
    }

    /**
     * Holds the inflated suggestion row binding.
     */
    public final class SuggestionViewHolder
            extends RecyclerView.a0_2 {

        public final QaSuggestionBindingBase binding;

        public SuggestionViewHolder(QaSuggestionBindingBase binding) {
            super(binding.P);

            this.binding = binding;
        }
    }
}
