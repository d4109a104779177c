/*
 * Reacts to the result of cancelling a reservation by reloading the appointment list. create
 * stores the ConsultResult in result on a fresh instance bound to the same fragment, and invoke
 * runs create and then invokeSuspend. Only a result that carries a reserve id triggers the reload.
 * A null result or a null id leaves the list unchanged.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import com.miralio.project.selvolor.data.consult.ConsultResult;

import java.util.Objects;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;

@DebugMetadata(c = "com.miralio.project.selvolor.views.appointment.MyAppointmentSubPageFragment$cancelReserve$1$1", f = "MyAppointmentSubPageFragment.kt", l = {}, m = "invokeSuspend")
public final class CancelReserveSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the ConsultResult passed to invoke; it may be null.
    public Object result;
    public final MyAppointmentSubPageFragment fragment;

    public CancelReserveSuccessHandler(MyAppointmentSubPageFragment myAppointmentSubPageFragment, Continuation<? super CancelReserveSuccessHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = myAppointmentSubPageFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CancelReserveSuccessHandler cancelReserveSuccessHandler = new CancelReserveSuccessHandler(this.fragment, (Continuation) continuation);
        cancelReserveSuccessHandler.result = obj;
        return (Continuation<Unit>) (Continuation) cancelReserveSuccessHandler;
    }

    @Override
    public final Object invoke(Object consultResult, Object continuation) {
        return ((CancelReserveSuccessHandler) (Object) create((ConsultResult) consultResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConsultResult consultResult = (ConsultResult) this.result;
        Objects.toString(consultResult);
        // The presence of a reserve id is the only condition checked before the list is reset.
        if ((consultResult != null ? consultResult.getReserveId() : null) != null) {
            AppointmentAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
                Lifecycle lifecycle = this.fragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                // Submitting empty PagingData against the fragment lifecycle clears the shown
                // items before the refresh loads new pages. A null adapter skips the clearing, but
                // the refresh below still runs.
                adapter.submitData(lifecycle, PagingData.Companion.empty());
            }
            this.fragment.getViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
