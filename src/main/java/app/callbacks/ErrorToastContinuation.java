/*
 * Shows the message of an ErrorResponse as a short Toast on a MainActivity, packaged as a
 * two-argument Kotlin suspend lambda. invoke passes the response to create, which makes a new
 * instance holding it in error, and then runs invokeSuspend on that instance; the body has no
 * suspension point, so one call completes it and returns Unit.
 */
package app.callbacks;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.MainActivity;

@DebugMetadata(c = "com.miralio.project.selvolor.views.MainActivity$getRoomInfo$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ErrorToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    // Set only by create; invokeSuspend casts it to ErrorResponse and calls getErrorMsg, so a null
    // or foreign value fails there.
    public Object error;

    public ErrorToastContinuation(MainActivity mainActivity, Continuation<? super ErrorToastContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object errorResponse, Object continuation) {
        // create gives each ErrorResponse its own instance before invokeSuspend runs with the unit value.
        return ((ErrorToastContinuation) (Object) create((ErrorResponse) errorResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ErrorToastContinuation consultGetRoomInfo = new ErrorToastContinuation(this.activity, (Continuation) continuation);
        consultGetRoomInfo.error = obj;
        return (Continuation<Unit>) (Continuation) consultGetRoomInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the value passed in is a failure result; invoke passes Unit, so its path
        // goes on to the toast.
        ResultKt.throwOnFailure(result);
        ErrorResponse errorResponse = (ErrorResponse) this.error;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, errorResponse.getErrorMsg(), 0).show();
        return Unit.INSTANCE;
    }
}
