package app.ui.handlers;

import android.view.View;
import android.widget.EditText;

import app.ui.binding.SearchFilterBindingBase;

import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment;

import navigation.NavigationUtils;

import utils.ViewUtils;

/**
 * One listener class serves two buttons, chosen by action: 0 dismisses the keyboard, any other
 * value navigates back.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final AppointmentRatingFragment fragment;
    public final int action;

    public RatingClickListener(AppointmentRatingFragment appointmentRatingFragment, int action) {
        this.action = action;
        this.fragment = appointmentRatingFragment;
    }

    @Override
    public final void onClick(View view) {
        AppointmentRatingFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                te.i_2.f("this$0", fragment);
                SearchFilterBindingBase binding = fragment.binding;
                if (binding == null) {
                    te.i_2.l("binding");
                    throw null;
                }
                EditText etCommentary = binding.etCommentary;
                te.i_2.e("binding.etCommentary", etCommentary);
                // Keyboard is hidden and focus cleared so the comment field stops editing; a null
                // binding throws at either read.
                ViewUtils.hideKeyboard(etCommentary);
                SearchFilterBindingBase binding2 = fragment.binding;
                if (binding2 == null) {
                    te.i_2.l("binding");
                    throw null;
                }
                binding2.etCommentary.clearFocus();
                break;
            }
            default:
                te.i_2.f("this$0", fragment);
                NavigationUtils.navigateBack(fragment);
                break;
        }
    }
}
