package app.ui.handlers;

import android.widget.Toast;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultResult;
import com.miralio.project.selvolor.viewmodels.ConsultViewModel;
import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment;

import app.ui.binding.SearchFilterBindingBase;
import app.ui.image.ToastHelper;

/**
 * Handles the rating submission result on the rating screen.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment$setUpListener$5$1$2", f = "AppointmentRatingFragment.kt", l = {}, m = "invokeSuspend")
public final class ConsultResultHandler extends me.i_2 implements se.p_2 {
    public Object result;

    public final AppointmentRatingFragment fragment;

    public ConsultResultHandler(AppointmentRatingFragment fragment, ke.d<? super ConsultResultHandler> continuation) {
        super(2, (ke.d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object o(Object p0, Object p1) {
        return ((ConsultResultHandler) (Object) q(p0, (ke.d) p1)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object value, ke.d<?> completion) {
        ConsultResultHandler handler = new ConsultResultHandler(fragment, (ke.d) completion);
        handler.result = value;
        return (ke.d<ge.m_2>) (ke.d) handler;
    }

    @Override
    public final Object v(Object outcome) {
        c9.w.v0(outcome);
        // A null result, or one without an id, counts as failure: no refresh, no toast and no
        // navigation.
        ConsultResult rating = (ConsultResult) this.result;
        String ratingId = rating != null ? rating.getId() : null;
        if (ratingId != null) {
            // Refresh consult
            ((ConsultViewModel) fragment.viewModel.getValue()).loadConsult("completed");

            // Notify user
            Toast.makeText(fragment.b0(), fragment.u(R.string.appointment_rating_toast_success), Toast.LENGTH_SHORT).show();

            // Return to previous page
            ToastHelper.popBack(fragment);
        }
        // Clear the flag that was set when the rating was submitted
        SearchFilterBindingBase searchFilterBindingBase = fragment.binding;
        // The flag is reset on both success and failure, so a failed rating can be submitted
        // again.
        if (searchFilterBindingBase == null) {
            te.i_2.l("binding");
            throw null;
        }
        searchFilterBindingBase.setChecked(Boolean.FALSE);
        return ge.m_2.a;
    }
}
