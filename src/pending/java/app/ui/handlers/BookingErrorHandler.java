package app.ui.handlers;

import android.widget.Toast;

import app.model.ErrorCode;
import app.ui.dialog.DialogButtonListener;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.appointment.BookingFragment;

import java.util.Objects;

/**
 * Suspend block run for each ErrorResponse while the booking fragment observes its data.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.appointment.BookingFragment$observeData$1$1", f = "BookingFragment.kt", l = {}, m = "invokeSuspend")
public final class BookingErrorHandler extends me.i_2 implements se.p_2 {
    public Object p$0;
    public final BookingFragment this$0;

    public BookingErrorHandler(BookingFragment bookingFragment, ke.d<? super BookingErrorHandler> continuation) {
        super(2, (ke.d) continuation);
        this.this$0 = bookingFragment;
    }

    @Override
    public final Object o(Object errorResponse, Object continuation) {
        return ((BookingErrorHandler) (Object) q((ErrorResponse) errorResponse, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object object, ke.d<?> continuation) {
        // Each call builds a fresh instance holding its argument in p$0, so no state carries over
        // between emissions.
        BookingErrorHandler bookingErrorHandler = new BookingErrorHandler(this.this$0, (ke.d) continuation);
        bookingErrorHandler.p$0 = object;
        return (ke.d<ge.m_2>) (ke.d) bookingErrorHandler;
    }

    @Override
    public final Object v(Object $result) {
        c9.w.v0($result);
        ErrorResponse errorResponse = (ErrorResponse) p$0;
        Objects.toString(errorResponse);
        // A BOOKED error opens a dialog whose confirm button is handled by DialogButtonListener
        // kind 1. Any other code shows the server message in a toast, where duration 0 is
        // LENGTH_SHORT.
        if (errorResponse.getErrorCode() == ErrorCode.BOOKED.getValue()) {
            u9.b_2 p0 = new u9.b_2(this.this$0.b0(), R.style.CustomMaterialStyle);
            p0.a.f = this.this$0.u(R.string.booking_confirm_restart_content);
            p0.i(this.this$0.u(R.string.text_sure_btn), new DialogButtonListener(1, this.this$0));
            p0.e();
        } else Toast.makeText(this.this$0.b0(), errorResponse.getErrorMsg(), 0).show();
        return ge.m_2.a;
    }

}
