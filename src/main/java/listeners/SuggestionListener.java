package listeners;

/**
 * Hears the suggestion title tapped in the question form's suggestion list (QaSuggestionAdapter).
 */
public interface SuggestionListener {
    void onSuggestion(String suggestion);
}
