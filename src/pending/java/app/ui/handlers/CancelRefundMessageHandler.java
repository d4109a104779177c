package app.ui.handlers;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.consult.ConsultResult;

@me.e_2(c = "com.miralio.project.selvolor.views.appointment.MyAppointmentSubPageFragment$getCancelReserveRefund$1$1", f = "MyAppointmentSubPageFragment.kt", l = {}, m = "invokeSuspend")
public final class CancelRefundMessageHandler extends me.i_2 implements se.p_2 {
    public Object result;
    public final MyAppointmentSubPageFragment fragment;
    public final Integer refundId;
    public final ConsultInfo consult;

    // Parameter order differs from field order, so q must pass consult, fragment and refundId in
    // exactly this order.
    public CancelRefundMessageHandler(ConsultInfo consultInfo, MyAppointmentSubPageFragment myAppointmentSubPageFragment, Integer num, ke.d continuation) {
        super(2, continuation);
        this.refundId = num;
        this.fragment = myAppointmentSubPageFragment;
        this.consult = consultInfo;
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
        CancelRefundMessageHandler cancelRefundMessageHandler = new CancelRefundMessageHandler(this.consult, this.fragment, this.refundId, continuation);
        // The emitted result rides on the new instance because v itself receives only Unit.
        cancelRefundMessageHandler.result = obj;
        return (ke.d<ge.m_2>) (ke.d) cancelRefundMessageHandler;
    }

    @Override
    public final Object o(Object consultResult, Object continuation) {
        return ((CancelRefundMessageHandler) (Object) q((ConsultResult) consultResult, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final Object v(Object obj) {
        String string;
        c9.w.v0(obj);
        ConsultResult consultResult = (ConsultResult) this.result;
        // A null result yields a null status and falls through both branches.
        if (te.i_2.a(consultResult != null ? consultResult.getRefundStatus() : null, "all_refund")) {
            // Arguments: start time, display name, room type with period; each is null when
            // consult is null.
            Object[] objArr = new Object[3];
            ConsultInfo consultInfo = this.consult;
            objArr[0] = consultInfo != null ? consultInfo.getStartTimeText() : null;
            ConsultInfo consultInfo2 = this.consult;
            if (consultInfo2 != null) {
                MyAppointmentSubPageFragment myAppointmentSubPageFragment = this.fragment;
                UserInfo userInfo = (UserInfo) myAppointmentSubPageFragment.userInfoLazy.getValue();
                // The display name depends on whether the current user is a teacher; a null flag
                // is passed through.
                string = consultInfo2.getDisplayName(userInfo != null ? userInfo.getIsTeacher() : null);
            } else {
                string = null;
            }
            objArr[1] = string;
            objArr[2] = consultInfo2 != null ? consultInfo2.getRoomTypeWithPeriod(this.fragment.b0()) : null;
            String string2 = this.fragment.getString(R.string.my_appointment_all_refund_content, objArr);
            te.i_2.e("getString(\n             \u2026                        )", string2);
            // The dialog receives refundId and consult exactly as given at construction.
            MyAppointmentSubPageFragment.showConfirmDialog(this.fragment, this.refundId, this.consult, string2);
        } else if (te.i_2.a(consultResult != null ? consultResult.getRefundStatus() : null, "part_refund")) {
            // Same three arguments as the full refund, plus the diamond amount as the fourth.
            Object[] objArr2 = new Object[4];
            ConsultInfo consultInfo3 = this.consult;
            objArr2[0] = consultInfo3 != null ? consultInfo3.getStartTimeText() : null;
            ConsultInfo consultInfo4 = this.consult;
            String displayName = null;
            if (consultInfo4 != null) {
                MyAppointmentSubPageFragment myAppointmentSubPageFragment2 = this.fragment;
                UserInfo userInfo2 = (UserInfo) myAppointmentSubPageFragment2.userInfoLazy.getValue();
                displayName = consultInfo4.getDisplayName(userInfo2 != null ? userInfo2.getIsTeacher() : null);
            }
            objArr2[1] = displayName;
            objArr2[2] = consultInfo4 != null ? consultInfo4.getRoomTypeWithPeriod(this.fragment.b0()) : null;
            // consultResult cannot be null here, because its status matched "part_refund".
            objArr2[3] = consultResult.getDiamondAmount();
            String string3 = this.fragment.getString(R.string.my_appointment_part_refund_content, objArr2);
            te.i_2.e("getString(\n             \u2026                        )", string3);
            MyAppointmentSubPageFragment.showConfirmDialog(this.fragment, this.refundId, this.consult, string3);
        }
        return ge.m_2.a;
    }
}
