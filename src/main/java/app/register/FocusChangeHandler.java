/*
 * Dims or restores a registration form view as its focus changes and sets the binding's selected
 * flag to the opposite of focus.
 */
package app.register;

import android.view.View;

import app.ui.binding.EditProfileBindingBase;

import com.miralio.project.selvolor.views.register.RegisterInfoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Focus listener; kind 0 needs a RegisterInfoFragment target.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * Any kind other than 0 makes the listener ignore focus changes.
     */
    public final int kind;
    public final Object target;

    public FocusChangeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                RegisterInfoFragment registerInfoFragment = (RegisterInfoFragment) obj;
                int i2 = RegisterInfoFragment.DEFAULT_COUNT;
                // Throws if the target was null when the listener was built.
                Intrinsics.checkNotNullParameter(registerInfoFragment, "this$0");
                // On gaining focus the view gets full opacity and selected false. On losing focus
                // it drops to 0.5 opacity and selected becomes true.
                if (z) {
                    view.setAlpha(1.0f);
                    EditProfileBindingBase editProfileBindingBase = registerInfoFragment.binding;
                    // binding is assigned later in the fragment's life; a focus event before that
                    // throws UninitializedPropertyAccessException.
                    if (editProfileBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    editProfileBindingBase.setSelected(Boolean.FALSE);
                    return;
                }
                view.setAlpha(0.5f);
                EditProfileBindingBase editProfileBindingBase2 = registerInfoFragment.binding;
                if (editProfileBindingBase2 != null) {
                    editProfileBindingBase2.setSelected(Boolean.TRUE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                return;
        }
    }
}
