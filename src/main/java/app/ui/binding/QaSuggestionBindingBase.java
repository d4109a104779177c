/*
 * Declares the single text view of a list_item_qa_suggestion row and the suggestion string it
 * shows. The view is fixed in the constructor, while the string is a public field whose setter a
 * subclass provides. The static methods create the concrete binding for this layout through the
 * library's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miralio.project.selvolor.R;

/**
 * Base of a suggested-question row binding (list_item_qa_suggestion).
 */
public abstract class QaSuggestionBindingBase extends ViewDataBinding {

    public final AppCompatTextView suggestionView;

    public String suggestion;

    public QaSuggestionBindingBase(Object bindingComponent, View root, AppCompatTextView suggestionView) {
        // Zero local fields are observed: the suggestion is a plain String that arrives through
        // setSuggestion.
        super(bindingComponent, root, 0);
        this.suggestionView = suggestionView;
    }

    public abstract void setSuggestion(String suggestion);

    public static QaSuggestionBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_qa_suggestion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QaSuggestionBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_qa_suggestion, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static QaSuggestionBindingBase bind(View view) {
        return (QaSuggestionBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_qa_suggestion);
    }
}
