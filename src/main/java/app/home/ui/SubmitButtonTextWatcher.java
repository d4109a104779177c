/*
 * Shows the comment submit button only while the input holds text, checking after each edit.
 */
package app.home.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.binding.QaCommentsBaseBinding;

public final class SubmitButtonTextWatcher implements TextWatcher {
    public final QaCommentsBaseBinding $this_apply;

    public SubmitButtonTextWatcher(QaCommentsBaseBinding qaCommentsBaseBinding) {
        this.$this_apply = qaCommentsBaseBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null or zero-length Editable counts as empty.
        boolean z = editable == null || editable.length() == 0;
        View view = this.$this_apply.btnSubmit;
        // z ^ true is the negation of z. Text present means VISIBLE, and empty means GONE, so no
        // space is left for the button.
        view.setVisibility(z ^ true ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
