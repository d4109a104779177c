/*
 * Coroutine block reacting to one ErrorResponse for a BookingFragment. The booked error code opens
 * a confirmation dialog, and any other code shows a short toast with the error message. invoke
 * builds a fresh instance through create, which stores the argument in p$0, then runs
 * invokeSuspend directly. Nothing in it suspends.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.widget.Toast;

import app.model.ErrorCode;
import app.ui.dialog.DialogButtonListener;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.appointment.BookingFragment;

import java.util.Objects;

@DebugMetadata(c = "com.miralio.project.selvolor.views.appointment.BookingFragment$observeData$1$1", f = "BookingFragment.kt", l = {}, m = "invokeSuspend")
public final class BookingErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p$0;
    public final BookingFragment this$0;

    public BookingErrorHandler(BookingFragment bookingFragment, Continuation<? super BookingErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = bookingFragment;
    }

    @Override
    public final Object invoke(Object errorResponse, Object continuation) {
        // Each call gets its own instance, so one error's p$0 is never overwritten by the next.
        return ((BookingErrorHandler) (Object) create((ErrorResponse) errorResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        BookingErrorHandler bookingErrorHandler = new BookingErrorHandler(this.this$0, (Continuation) continuation);
        bookingErrorHandler.p$0 = object;
        return (Continuation<Unit>) (Continuation) bookingErrorHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine resumed with a failure; a successful value is ignored.
        ResultKt.throwOnFailure($result);
        ErrorResponse errorResponse = (ErrorResponse) p$0;
        Objects.toString(errorResponse);
        // Only an error code equal to ErrorCode.BOOKED's int value gets the dialog.
        if (errorResponse.getErrorCode() == ErrorCode.BOOKED.getValue()) {
            // requireContext throws if the fragment is no longer attached when the error arrives.
            MaterialAlertDialogBuilder p0 = new MaterialAlertDialogBuilder(this.this$0.requireContext(), R.style.CustomMaterialStyle);
            p0.setMessage(this.this$0.getString(R.string.booking_confirm_restart_content));
            // The dialog has only a positive button, wired to a DialogButtonListener built with 1
            // and the fragment.
            p0.setPositiveButton(this.this$0.getString(R.string.text_sure_btn), new DialogButtonListener(1, this.this$0));
            p0.show();
        } else Toast.makeText(this.this$0.requireContext(), errorResponse.getErrorMsg(), 0).show();
        return Unit.INSTANCE;
    }

}
