package app.callbacks;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.MainActivity;

@me.e_2(c = "com.miralio.project.selvolor.views.MainActivity$getRoomInfo$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ErrorToastContinuation extends me.i_2 implements se.p_2 {
    public final MainActivity activity;
    public Object error;

    public ErrorToastContinuation(MainActivity mainActivity, ke.d<? super ErrorToastContinuation> continuation) {
        super(2, (ke.d) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object o(Object errorResponse, Object continuation) {
        // q gives each ErrorResponse its own instance before v runs with the unit value.
        return ((ErrorToastContinuation) (Object) q((ErrorResponse) errorResponse, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
        ErrorToastContinuation consultGetRoomInfo = new ErrorToastContinuation(this.activity, (ke.d) continuation);
        consultGetRoomInfo.error = obj;
        return (ke.d<ge.m_2>) (ke.d) consultGetRoomInfo;
    }

    @Override
    public final Object v(Object result) {
        c9.w.v0(result);
        ErrorResponse errorResponse = (ErrorResponse) this.error;
        MainActivity activity = this.activity;
        te.i_2.f("<this>", activity);
        // The response is read without a null check and its message is shown as a short toast
        // (duration 0 is LENGTH_SHORT).
        Toast.makeText(activity, errorResponse.getErrorMsg(), 0).show();
        return ge.m_2.a;
    }
}
