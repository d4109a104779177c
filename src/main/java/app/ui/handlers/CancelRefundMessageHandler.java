/*
 * Builds the confirmation text for cancelling a reservation from a ConsultResult and passes it to
 * the fragment's confirm dialog. create copies the captured consult, fragment and refund id into a
 * fresh instance and stores the incoming value in result. invoke chains create and invokeSuspend,
 * so invokeSuspend always reads the value given to invoke. The refund status chooses one of two
 * string resources: "all_refund" fills three format arguments, and "part_refund" fills those three
 * plus the diamond amount. Any other status, or a null result, shows no dialog.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.consult.ConsultResult;

@DebugMetadata(c = "com.miralio.project.selvolor.views.appointment.MyAppointmentSubPageFragment$getCancelReserveRefund$1$1", f = "MyAppointmentSubPageFragment.kt", l = {}, m = "invokeSuspend")
public final class CancelRefundMessageHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before invokeSuspend runs; holds the ConsultResult passed to invoke, which may
    // be null.
    public Object result;
    public final MyAppointmentSubPageFragment fragment;
    public final Integer refundId;
    public final ConsultInfo consult;

    // The 2 passed to the base constructor is the lambda's arity, matching the two parameters of
    // Function2.
    public CancelRefundMessageHandler(ConsultInfo consultInfo, MyAppointmentSubPageFragment myAppointmentSubPageFragment, Integer num, Continuation continuation) {
        super(2, continuation);
        this.refundId = num;
        this.fragment = myAppointmentSubPageFragment;
        this.consult = consultInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CancelRefundMessageHandler cancelRefundMessageHandler = new CancelRefundMessageHandler(this.consult, this.fragment, this.refundId, continuation);
        cancelRefundMessageHandler.result = obj;
        return (Continuation<Unit>) (Continuation) cancelRefundMessageHandler;
    }

    @Override
    public final Object invoke(Object consultResult, Object continuation) {
        return ((CancelRefundMessageHandler) (Object) create((ConsultResult) consultResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        ResultKt.throwOnFailure(obj);
        ConsultResult consultResult = (ConsultResult) this.result;
        // A null result gives a null status, which equals neither string, so the method falls
        // through without a dialog.
        if (Intrinsics.areEqual(consultResult != null ? consultResult.getRefundStatus() : null, "all_refund")) {
            // Format arguments in order are the start time, the other party's name, and the room
            // type with period; each one is null when consult is null.
            Object[] objArr = new Object[3];
            ConsultInfo consultInfo = this.consult;
            objArr[0] = consultInfo != null ? consultInfo.getStartTimeText() : null;
            ConsultInfo consultInfo2 = this.consult;
            if (consultInfo2 != null) {
                MyAppointmentSubPageFragment myAppointmentSubPageFragment = this.fragment;
                UserInfo userInfo = (UserInfo) myAppointmentSubPageFragment.getUserInfoState();
                // The name shown depends on whether the current user is a teacher; with no user,
                // null is passed to targetName.
                string = consultInfo2.targetName(userInfo != null ? userInfo.isTeacher() : null);
            } else {
                string = null;
            }
            objArr[1] = string;
            // requireContext throws if the fragment is not attached, so this handler must run
            // while the fragment is attached.
            objArr[2] = consultInfo2 != null ? consultInfo2.roomTypeWithPeriod(this.fragment.requireContext()) : null;
            String string2 = this.fragment.getString(R.string.my_appointment_all_refund_content, objArr);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             \u2026                        )");
            // The captured refundId and consult go to the dialog unchanged, together with the text
            // built above.
            this.fragment.showConfirmDialog(this.refundId, this.consult, string2);
        } else if (Intrinsics.areEqual(consultResult != null ? consultResult.getRefundStatus() : null, "part_refund")) {
            Object[] objArr2 = new Object[4];
            ConsultInfo consultInfo3 = this.consult;
            objArr2[0] = consultInfo3 != null ? consultInfo3.getStartTimeText() : null;
            ConsultInfo consultInfo4 = this.consult;
            String displayName = null;
            if (consultInfo4 != null) {
                MyAppointmentSubPageFragment myAppointmentSubPageFragment2 = this.fragment;
                UserInfo userInfo2 = (UserInfo) myAppointmentSubPageFragment2.getUserInfoState();
                displayName = consultInfo4.targetName(userInfo2 != null ? userInfo2.isTeacher() : null);
            }
            objArr2[1] = displayName;
            objArr2[2] = consultInfo4 != null ? consultInfo4.roomTypeWithPeriod(this.fragment.requireContext()) : null;
            // consultResult cannot be null here because its status just matched "part_refund"; the
            // diamond amount becomes the fourth format argument.
            objArr2[3] = consultResult.getDiamondAmount();
            String string3 = this.fragment.getString(R.string.my_appointment_part_refund_content, objArr2);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             \u2026                        )");
            this.fragment.showConfirmDialog(this.refundId, this.consult, string3);
        }
        return Unit.INSTANCE;
    }
}
