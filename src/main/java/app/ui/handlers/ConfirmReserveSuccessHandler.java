/*
 * Updates the booking result screen once a reservation is confirmed. invoke builds a fresh
 * instance through create, which drops the SuccessResponse, and then runs invokeSuspend, so the
 * response content never changes the outcome. invokeSuspend marks the subscription binding as
 * subscribed and sets the fragment's bookingConfirmed flag. It then replaces the description with
 * a success message that names the current user's nickname and the consult start time. The
 * fragment's binding must already be set when this runs, or it throws.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import app.ui.binding.SubscriptionItemBinding;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.model.SuccessResponse;
import com.miralio.project.selvolor.views.appointment.BookingResultFragment;
import util.ToHtmlSpannedKt;

@DebugMetadata(c = "com.miralio.project.selvolor.views.appointment.BookingResultFragment$confirmReserve$1$1", f = "BookingResultFragment.kt", l = {}, m = "invokeSuspend")
public final class ConfirmReserveSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingResultFragment fragment;

    public ConfirmReserveSuccessHandler(BookingResultFragment bookingResultFragment, Continuation<? super ConfirmReserveSuccessHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = bookingResultFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // There is no result field, so the incoming value obj is discarded here.
        return (Continuation<Unit>) (Continuation) new ConfirmReserveSuccessHandler(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object successResponse, Object continuation) {
        return ((ConfirmReserveSuccessHandler) (Object) create((SuccessResponse) successResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SubscriptionItemBinding subscriptionItemBinding = this.fragment.binding;
        // An unset binding raises Kotlin's uninitialized-property exception; the throw null that
        // follows is never reached.
        if (subscriptionItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        subscriptionItemBinding.setSubscribed(Boolean.TRUE);
        this.fragment.bookingConfirmed = true;
        // The binding is read from the fragment again rather than reused, so the same null check
        // is repeated.
        SubscriptionItemBinding subscriptionItemBinding2 = this.fragment.binding;
        if (subscriptionItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The format arguments are the current user's nickname and the consult start time; either
        // one is null when the user or the consult is missing.
        Object[] objArr = new Object[2];
        UserInfo userInfo = this.fragment.getViewModel().getDataStore3().getCurrentUser();
        objArr[0] = userInfo != null ? userInfo.getNickname() : null;
        ConsultInfo consultInfo = this.fragment.consultInfo;
        objArr[1] = consultInfo != null ? consultInfo.getStartTimeText() : null;
        String string = this.fragment.getString(R.string.booking_result_success_content, objArr);
        Intrinsics.checkNotNullExpressionValue(string, "getString(\n             \u2026I()\n                    )");
        // The formatted string is passed through toHtmlSpanned before it is set as the description
        // text.
        subscriptionItemBinding2.descriptionText.setText(ToHtmlSpannedKt.toHtmlSpanned(string));
        return Unit.INSTANCE;
    }
}
