/*
 * Ties the send button's enabled state to the input text, acting only after each change.
 */
package app.agora.chat;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.AgoraActivityBinding;

/** Enables the send button only while the input is not blank. */
public final class InputTextWatcher implements TextWatcher {

    public final AgoraActivityBinding binding;

    public InputTextWatcher(AgoraActivityBinding binding) {
        this.binding = binding;
    }

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
    @Override
    public void afterTextChanged(Editable editable) {
        // isBlank treats whitespace-only text as blank: "  " disables the button and " a" enables
        // it. A null editable also disables it.
        boolean isClickable = editable != null
                && !kotlin.text.StringsKt.isBlank(editable);
        binding.sendButton.setEnabled(isClickable);
    }
}
