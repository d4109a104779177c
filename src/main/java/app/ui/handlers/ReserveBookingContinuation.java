/*
 * A two-argument Kotlin suspend lambda. invoke builds a fresh instance through create, which
 * stores the ConsultResult in result, and then runs invokeSuspend on that copy with Unit.
 * invokeSuspend never suspends and always returns Unit. It reads the field that create set, so it
 * must run on the copy that create returned, not on the original.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import android.os.Bundle;

import app.selvolor.coroutines.BaseViewModel;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.consult.ConsultResult;
import com.miralio.project.selvolor.views.appointment.BookingFragment;

/**
 * Coroutine body of BookingFragment's reserve call: when the result carries a reserve id,
 * stores it on the fragment's consult info and opens the booking result page.
 */
@DebugMetadata(c = "com.miralio.project.selvolor.views.appointment.BookingFragment$reserve$1$1", f = "BookingFragment.kt", l = {}, m = "invokeSuspend")
public final class ReserveBookingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingFragment fragment;
    // Set by create from the first lambda argument. It may be null, in which case invokeSuspend
    // does nothing.
    public Object result;

    public ReserveBookingContinuation(BookingFragment bookingFragment, Continuation<? super ReserveBookingContinuation> continuation) {
        // An arity of 2 matches Function2: a ConsultResult and a continuation.
        super(2, (Continuation) continuation);
        this.fragment = bookingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is the normal resume value, which throwOnFailure lets through.
        return ((ReserveBookingContinuation) (Continuation) create((ConsultResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ReserveBookingContinuation consultInfoTask = new ReserveBookingContinuation(this.fragment, (Continuation) continuation);
        consultInfoTask.result = obj;
        return (Continuation) consultInfoTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a failed Result, so a failure never reaches
        // navigation.
        ResultKt.throwOnFailure(obj);
        ConsultResult consultResult = (ConsultResult) this.result;
        // A null result and a result with a null reserve id both skip the update and the
        // navigation.
        if ((consultResult != null ? consultResult.getReserveId() : null) != null) {
            BookingFragment bookingFragment = this.fragment;
            ConsultInfo consultInfo = bookingFragment.consultInfo;
            // Without consult info, the id is not stored, but the bundle is still sent, with null
            // under "key".
            if (consultInfo != null) {
                consultInfo.setReserveId(consultResult.getReserveId());
            }
            Bundle bundle = new Bundle();
            // The consult info, now holding the new reserve id when it existed, is put under "key"
            // for the page chosen next.
            bundle.putParcelable("key", bookingFragment.consultInfo);
            BaseViewModel.setPageForModel(bookingFragment.getViewModel(), com.miralio.project.selvolor.R.id.bookingResultFragment, bundle);
        }
        return Unit.INSTANCE;
    }
}
