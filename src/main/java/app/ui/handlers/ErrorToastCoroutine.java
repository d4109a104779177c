/*
 * Reacts to an error response on the appointment sub-page as a Kotlin suspend lambda: create
 * stores the response on a fresh instance, and invokeSuspend shows its message in a short toast
 * and switches off the pull-to-refresh indicator. No step suspends, so each call finishes in one
 * pass.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;

import app.ui.binding.BannerBinding;

/**
 * Shows the received error message and stops the refresh indicator.
 */
@DebugMetadata(c = "com.miralio.project.selvolor.views.appointment.MyAppointmentSubPageFragment$observeData$1$1", f = "MyAppointmentSubPageFragment.kt", l = {}, m = "invokeSuspend")
public final class ErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAppointmentSubPageFragment fragment;
    // Filled by create; invokeSuspend reads it, so a call must go through invoke or create, or
    // result is null and the cast to ErrorResponse yields null.
    public Object result;

    public ErrorToastCoroutine(MyAppointmentSubPageFragment myAppointmentSubPageFragment, Continuation<? super ErrorToastCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = myAppointmentSubPageFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ErrorToastCoroutine errorToastCoroutine = new ErrorToastCoroutine(this.fragment, (Continuation) continuation);
        errorToastCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) errorToastCoroutine;
    }

    @Override
    public final Object invoke(Object errorResponse, Object continuation) {
        // A new instance is made for every error, so separate emissions never share the stored
        // response.
        return ((ErrorToastCoroutine) (Object) create((ErrorResponse) errorResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure; with no suspension point, the value
        // normally comes from the Unit passed in invoke.
        ResultKt.throwOnFailure(obj);
        ErrorResponse errorResponse = (ErrorResponse) this.result;
        MyAppointmentSubPageFragment myAppointmentSubPageFragment = this.fragment;
        // 0 is Toast.LENGTH_SHORT, and requireContext throws IllegalStateException if the fragment
        // is no longer attached when the error arrives.
        Toast.makeText(myAppointmentSubPageFragment.requireContext(), errorResponse.getErrorMsg(), 0).show();
        errorResponse.toString();
        BannerBinding binding = myAppointmentSubPageFragment.binding;
        // The indicator stops whether the refresh was started by the user or by code.
        binding.refreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
