/*
 * Keeps the rating form's submit button enabled only while the fragment reports the form valid,
 * rechecking after every text change; the other two TextWatcher callbacks do nothing.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment;

import app.ui.binding.SearchFilterBindingBase;

public final class RatingTextWatcher implements TextWatcher {
    public final AppointmentRatingFragment fragment;

    public RatingTextWatcher(AppointmentRatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        SearchFilterBindingBase searchFilterBindingBase = this.fragment.binding;

        // Throws UninitializedPropertyAccessException if an edit arrives while the fragment's
        // binding is null.
        if (searchFilterBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        boolean checkFormResult = fragment.isFormValid();

        // The check's result drives the button directly: true enables it, and false disables it
        // again.
        searchFilterBindingBase.submitButton.setEnabled(checkFormResult);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start,
                                    int before, int count) {
    }

}
