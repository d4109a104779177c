package app.ui.handlers;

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
        te.i_2.f("this$0", fragment);
        SearchFilterBindingBase binding = fragment.binding;
        if (binding == null) {
            te.i_2.l("binding");
            throw null;
        }
        binding.btnSubmit.setEnabled(fragment.canSubmit());
    }
}
