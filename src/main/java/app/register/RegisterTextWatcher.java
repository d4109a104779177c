/*
 * Validates the name field after each edit. It updates the character counter, then takes one of
 * two paths. If the field is empty, it clears the error state and hides the keyboard. Otherwise it
 * shows the error when the text has characters outside ASCII letters, digits and CJK ideographs.
 * Both paths finish by re-evaluating the button state.
 */
package app.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.binding.EditProfileBindingBase;

import b1.ViewBindingAdapter;

import com.miralio.project.selvolor.views.register.RegisterInfoFragment;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterTextWatcher implements TextWatcher {
    public final RegisterInfoFragment fragment;

    public RegisterTextWatcher(RegisterInfoFragment registerInfoFragment) {
        this.fragment = registerInfoFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A null Editable counts as length 0 for the counter.
        int length = editable != null ? editable.length() : 0;
        int i = RegisterInfoFragment.DEFAULT_COUNT;
        RegisterInfoFragment registerInfoFragment = this.fragment;
        registerInfoFragment.updateCharCount(length);
        String valueOf = String.valueOf(editable);
        // Empty text never shows an error: focus is dropped, the error flag is cleared, and the
        // keyboard is hidden if a view has focus.
        if (valueOf.length() == 0) {
            EditProfileBindingBase editProfileBindingBase = registerInfoFragment.binding;
            if (editProfileBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            editProfileBindingBase.nameInput.clearFocus();
            EditProfileBindingBase editProfileBindingBase2 = registerInfoFragment.binding;
            if (editProfileBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            editProfileBindingBase2.setVisible(Boolean.FALSE);
            View view = registerInfoFragment.getFocusedView();
            if (view != null) {
                ViewBindingAdapter.hideKeyboard(view);
            }
        } else {
            // Accepts one or more of A-Z, a-z, 0-9 and the CJK range U+4E00 to U+9FFF. For
            // example, "Ann99" passes, while "Ann 99" fails on the space and makes the error
            // visible.
            Pattern compile = Pattern.compile("^[a-z0-9A-Z\u4e00-\u9fff]+$");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            boolean invalid = !compile.matcher(valueOf).matches();
            EditProfileBindingBase editProfileBindingBase3 = registerInfoFragment.binding;
            if (editProfileBindingBase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            editProfileBindingBase3.setVisible(invalid ? Boolean.TRUE : Boolean.FALSE);
        }
        // Runs on both branches, after the counter and the error flag have been updated.
        registerInfoFragment.updateButtonState();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
