/*
 * Suggestion callback that appends the chosen suggestion to the fragment's current description
 * text, puts the result in the search input, focuses it and places the cursor.
 */
package app.selvolor.coroutines2;

import androidx.appcompat.widget.AppCompatEditText;

import com.miralio.project.selvolor.views.question.QASubmitFragment;

import app.ui.binding.CardListBinding;
import listeners.SuggestionListener;

public final class QaSuggestionSelectionCallback
        implements SuggestionListener {

    public final QASubmitFragment fragment;

    public final CardListBinding binding;

    public QaSuggestionSelectionCallback(QASubmitFragment fragment, CardListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onSuggestion(String suggestion) {
        StringBuilder prefix = new StringBuilder();
        prefix.append(this.fragment.getDescriptionText()).append(suggestion);

        this.binding.searchInput.setText(prefix.toString());
        AppCompatEditText searchInput = this.binding.searchInput;
        searchInput.requestFocus();

        // Cursor goes to the end, capped at 200: a 230-character result puts it at 200, a
        // 45-character one at 45.
        if (prefix.length() >= 200) {
            searchInput.setSelection(200);
        } else {
            searchInput.setSelection(prefix.length());
        }
    }
}
