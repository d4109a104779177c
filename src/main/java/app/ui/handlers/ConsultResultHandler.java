/*
 * Runs once a rating submission has produced a ConsultResult, as a two-argument coroutine lambda.
 * invoke builds a fresh copy through create with the result as its first argument, then runs
 * invokeSuspend on that copy. If the result has a reservation id, it reloads the completed
 * consults, shows a success toast and pops back. In every case it then resets the checked flag
 * that ViewClickListener case 0 raised before submitting. It has no suspension points, so it
 * finishes in a single step.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import android.widget.Toast;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultResult;
import com.miralio.project.selvolor.viewmodels.ConsultViewModel;
import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment;

import app.ui.binding.SearchFilterBindingBase;
import app.ui.image.ToastHelper;

@DebugMetadata(c = "com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment$setUpListener$5$1$2", f = "AppointmentRatingFragment.kt", l = {}, m = "invokeSuspend")
public final class ConsultResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value passed as invoke's first argument, expected to be a ConsultResult or null; any
    // other type makes invokeSuspend throw ClassCastException.
    public Object result;

    public final AppointmentRatingFragment fragment;

    public ConsultResultHandler(AppointmentRatingFragment fragment, Continuation<? super ConsultResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each call runs on a new instance, so separate calls never share result.
        return ((ConsultResultHandler) (Object) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ConsultResultHandler handler = new ConsultResultHandler(fragment, (Continuation) completion);
        handler.result = value;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Rethrows a failed outcome before any view or view model is touched.
        ResultKt.throwOnFailure(outcome);
        ConsultResult rating = (ConsultResult) this.result;
        // A null result and a result without a reservation id are treated alike: no reload, toast
        // or navigation, only the flag reset below.
        String ratingId = rating != null ? rating.getReserveId() : null;
        if (ratingId != null) {
            // Refresh consult
            fragment.getViewModel().loadConsult("completed");

            // Notify user
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.appointment_rating_toast_success), Toast.LENGTH_SHORT).show();

            // Return to previous page
            ToastHelper.popBack(fragment);
        }
        // Clear the flag that was set when the rating was submitted
        SearchFilterBindingBase searchFilterBindingBase = fragment.binding;
        // If the binding is null at this point, UninitializedPropertyAccessException is thrown and
        // the flag stays set.
        if (searchFilterBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchFilterBindingBase.setChecked(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
