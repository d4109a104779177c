/*
 * Applies a date picked in a DatePickerDialog to the fragment's calendar and shows it as text in
 * the binding, then re-evaluates the button state.
 */
package app.register;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.ui.binding.EditProfileBindingBase;

import com.miralio.project.selvolor.views.register.RegisterInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDateListener implements DatePickerDialog.OnDateSetListener {
    public final RegisterInfoFragment fragment;

    public RegisterDateListener(RegisterInfoFragment registerInfoFragment) {
        this.fragment = registerInfoFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = RegisterInfoFragment.DEFAULT_COUNT;
        RegisterInfoFragment registerInfoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registerInfoFragment, "this$0");
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month stays zero-based,
        // as the picker delivers it.
        registerInfoFragment.getCalendar().set(1, i);
        registerInfoFragment.getCalendar().set(2, i2);
        registerInfoFragment.getCalendar().set(5, i3);
        EditProfileBindingBase editProfileBindingBase = registerInfoFragment.binding;
        if (editProfileBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The displayed month adds one to the zero-based value, so March 7 2000 arrives as i2 = 2
        // and shows "2000/3/7", without zero padding.
        editProfileBindingBase.setName(i + "/" + (i2 + 1) + "/" + i3);
        // Runs last, after the calendar and the text are updated.
        registerInfoFragment.updateButtonState();
    }
}
