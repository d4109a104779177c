package app.ui.handlers;

import app.ui.binding.SubscriptionItemBinding;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.model.SuccessResponse;
import com.miralio.project.selvolor.views.appointment.BookingResultFragment;

@me.e_2(c = "com.miralio.project.selvolor.views.appointment.BookingResultFragment$confirmReserve$1$1", f = "BookingResultFragment.kt", l = {}, m = "invokeSuspend")
public final class ConfirmReserveSuccessHandler extends me.i_2 implements se.p_2 {
    public final BookingResultFragment fragment;

    public ConfirmReserveSuccessHandler(BookingResultFragment bookingResultFragment, ke.d<? super ConfirmReserveSuccessHandler> continuation) {
        super(2, (ke.d) continuation);
        this.fragment = bookingResultFragment;
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
        return (ke.d<ge.m_2>) (ke.d) new ConfirmReserveSuccessHandler(this.fragment, (ke.d) continuation);
    }

    @Override
    public final Object o(Object successResponse, Object continuation) {
        // Builds a fresh instance for this response and runs it at once with a Unit result.
        return ((ConfirmReserveSuccessHandler) (Object) q((SuccessResponse) successResponse, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        SubscriptionItemBinding subscriptionItemBinding = this.fragment.binding;
        // A missing binding ends the call with an exception before any view is touched.
        if (subscriptionItemBinding == null) {
            te.i_2.l("binding");
            throw null;
        }
        subscriptionItemBinding.setSubscribed(Boolean.TRUE);
        // Set before the description text is built, so it is already true if that step throws.
        this.fragment.bookingConfirmed = true;
        SubscriptionItemBinding subscriptionItemBinding2 = this.fragment.binding;
        if (subscriptionItemBinding2 == null) {
            te.i_2.l("binding");
            throw null;
        }
        // Format arguments in order: nickname, then start time. Either is null when no user or
        // consult is loaded, and the formatter then prints the text "null".
        Object[] objArr = new Object[2];
        UserInfo userInfo = this.fragment.getViewModel().dataStore3.getCurrentUser();
        objArr[0] = userInfo != null ? userInfo.getNickname() : null;
        ConsultInfo consultInfo = this.fragment.consultInfo;
        objArr[1] = consultInfo != null ? consultInfo.getStartTimeText() : null;
        String string = this.fragment.getString(R.string.booking_result_success_content, objArr);
        te.i_2.e("getString(\n             \u2026I()\n                    )", string);
        subscriptionItemBinding2.descriptionText.setText(ab.m0_2.q0(string));
        return ge.m_2.a;
    }
}
