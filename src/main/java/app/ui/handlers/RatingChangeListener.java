/*
 * Re-checks the rating form each time the rating bar changes and enables the submit button only
 * when the fragment reports the form as valid. The rating value and the fromUser flag are ignored.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RatingBar;

import app.ui.binding.SearchFilterBindingBase;

import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final AppointmentRatingFragment fragment;

    public RatingChangeListener(AppointmentRatingFragment appointmentRatingFragment) {
        this.fragment = appointmentRatingFragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        AppointmentRatingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SearchFilterBindingBase binding = fragment.binding;
        // The fragment's binding must be set before the first rating change, or the Kotlin
        // uninitialized-property exception is thrown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.submitButton.setEnabled(fragment.isFormValid());
    }
}
