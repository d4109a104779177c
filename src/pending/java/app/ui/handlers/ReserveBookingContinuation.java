package app.ui.handlers;

import android.os.Bundle;

import app.selvolor.coroutines.BaseViewModel;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.consult.ConsultResult;
import com.miralio.project.selvolor.views.appointment.BookingFragment;

/**
 * Coroutine body of BookingFragment's reserve call: when the result carries a reserve id,
 * stores it on the fragment's consult info and opens the booking result page.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.appointment.BookingFragment$reserve$1$1", f = "BookingFragment.kt", l = {}, m = "invokeSuspend")
public final class ReserveBookingContinuation extends me.i_2 implements se.p_2 {
    public final BookingFragment fragment;
    // Set by q to the ConsultResult being delivered. Each call of q builds a fresh instance, so
    // this field is never shared between calls.
    public Object result;

    public ReserveBookingContinuation(BookingFragment bookingFragment, ke.d<? super ReserveBookingContinuation> continuation) {
        super(2, (ke.d) continuation);
        this.fragment = bookingFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // Builds a new continuation for this value and runs its body at once with the unit value.
        return ((ReserveBookingContinuation) (ke.d) q((ConsultResult) obj, (ke.d) obj2)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
        ReserveBookingContinuation consultInfoTask = new ReserveBookingContinuation(this.fragment, (ke.d) continuation);
        consultInfoTask.result = obj;
        return (ke.d) consultInfoTask;
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        ConsultResult consultResult = (ConsultResult) this.result;
        // A null result or a null reserve id leaves the fragment untouched and skips navigation.
        if ((consultResult != null ? consultResult.getReserveId() : null) != null) {
            BookingFragment bookingFragment = this.fragment;
            ConsultInfo consultInfo = bookingFragment.consultInfo;
            // When consultInfo is null, the id is not stored, but navigation still happens with a
            // null parcelable under "key".
            if (consultInfo != null) {
                consultInfo.setReserveId(consultResult.getReserveId());
            }
            Bundle bundle = ab.m0_2.k();
            bundle.putParcelable("key", bookingFragment.consultInfo);
            BaseViewModel.setPageForModel(bookingFragment.getViewModel(), com.miralio.project.selvolor.R.id.bookingResultFragment, bundle, 4);
        }
        return ge.m_2.a;
    }
}
