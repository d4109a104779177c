package app.ui.handlers;

import com.miralio.project.selvolor.data.consult.ConsultResult;

import java.util.Objects;

import m1.b2_2;
import m1.h2_2;

@me.e_2(c = "com.miralio.project.selvolor.views.appointment.MyAppointmentSubPageFragment$cancelReserve$1$1", f = "MyAppointmentSubPageFragment.kt", l = {}, m = "invokeSuspend")
public final class CancelReserveSuccessHandler extends me.i_2 implements se.p_2 {
    public Object result;
    public final MyAppointmentSubPageFragment fragment;

    public CancelReserveSuccessHandler(MyAppointmentSubPageFragment myAppointmentSubPageFragment, ke.d<? super CancelReserveSuccessHandler> continuation) {
        super(2, (ke.d) continuation);
        this.fragment = myAppointmentSubPageFragment;
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
        CancelReserveSuccessHandler cancelReserveSuccessHandler = new CancelReserveSuccessHandler(this.fragment, (ke.d) continuation);
        // The emitted value is stored on the new instance because v receives only Unit.
        cancelReserveSuccessHandler.result = obj;
        return (ke.d<ge.m_2>) (ke.d) cancelReserveSuccessHandler;
    }

    @Override
    public final Object o(Object consultResult, Object continuation) {
        return ((CancelReserveSuccessHandler) (Object) q((ConsultResult) consultResult, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        ConsultResult consultResult = (ConsultResult) this.result;
        Objects.toString(consultResult);
        // Only a result carrying a reserve id counts as a cancellation; otherwise nothing is
        // reloaded or refreshed.
        if ((consultResult != null ? consultResult.getReserveId() : null) != null) {
            h2_2 adapter = this.fragment.adapter;
            // The adapter may be null before the list is set up; the view model refresh below
            // still runs.
            if (adapter != null) {
                androidx.lifecycle.y lifecycle = this.fragment.j0;
                te.i_2.e("lifecycle", lifecycle);
                adapter.D(lifecycle, new b2_2(new kotlinx.coroutines.flow.g_2(new m1.a1_2.d()), b2_2.e, b2_2.f));
            }
            this.fragment.getViewModel().refresh();
        }
        return ge.m_2.a;
    }
}
