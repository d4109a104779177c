package app.ui.handlers;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;

import app.ui.binding.BannerBinding;
import core.UnitValue;
import coroutines.Resumable;
import functions.Action2;
import results.ResultCheck;
import suspension.SuspendBlock;
import suspension.SuspendMetadata;

/**
 * Shows the received error message and stops the refresh indicator.
 */
@SuspendMetadata(c = "com.miralio.project.selvolor.views.appointment.MyAppointmentSubPageFragment$observeData$1$1", f = "MyAppointmentSubPageFragment.kt", l = {}, m = "invokeSuspend")
public final class ErrorToastCoroutine extends SuspendBlock implements Action2 {
    public final MyAppointmentSubPageFragment fragment;
    public Object result;

    // Arity 2: the error response and the continuation.
    public ErrorToastCoroutine(MyAppointmentSubPageFragment myAppointmentSubPageFragment, Resumable<? super ErrorToastCoroutine> continuation) {
        super(2, (Resumable) continuation);
        this.fragment = myAppointmentSubPageFragment;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> continuation) {
        ErrorToastCoroutine errorToastCoroutine = new ErrorToastCoroutine(this.fragment, (Resumable) continuation);
        // The error rides in as the argument and is kept in result for invokeSuspend.
        errorToastCoroutine.result = obj;
        return (Resumable<UnitValue>) (Resumable) errorToastCoroutine;
    }

    @Override
    public final Object invoke(Object errorResponse, Object continuation) {
        // A fresh instance per call keeps separate emissions from sharing result.
        return ((ErrorToastCoroutine) (Object) create((ErrorResponse) errorResponse, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume before any UI work.
        ResultCheck.throwOnFailure(obj);
        ErrorResponse errorResponse = (ErrorResponse) this.result;
        MyAppointmentSubPageFragment myAppointmentSubPageFragment = this.fragment;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(myAppointmentSubPageFragment.b0(), errorResponse.getErrorMsg(), 0).show();
        errorResponse.toString();
        BannerBinding binding = myAppointmentSubPageFragment.binding;
        // Stops the spinner so a failed refresh does not leave it running.
        binding.swipeRefresh.setRefreshing(false);
        return UnitValue.INSTANCE;
    }
}
