package app.ui.handlers;

import com.miralio.project.selvolor.data.account.UserInfo;

/**
 * Suspend block run for each UserInfo value; only a non-null value starts loading the page data.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.appointment.MyAppointmentSubPageFragment$observeData$5$1", f = "MyAppointmentSubPageFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveUserInfoCoroutine extends me.i_2 implements se.p_2 {
    public final MyAppointmentSubPageFragment fragment;
    public Object userInfo;

    public ObserveUserInfoCoroutine(MyAppointmentSubPageFragment myAppointmentSubPageFragment, ke.d<? super ObserveUserInfoCoroutine> continuation) {
        super(2, (ke.d) continuation);
        this.fragment = myAppointmentSubPageFragment;
    }

    @Override
    public final Object o(Object userInfo, Object continuation) {
        // Each call builds a fresh instance through q and runs it with ge.m_2.a as the resume
        // value.
        return ((ObserveUserInfoCoroutine) (Object) q((UserInfo) userInfo, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
        // A new instance per value, so each run holds its own userInfo.
        ObserveUserInfoCoroutine observeUserInfoCoroutine = new ObserveUserInfoCoroutine(this.fragment, (ke.d) continuation);
        observeUserInfoCoroutine.userInfo = obj;
        return (ke.d<ge.m_2>) (ke.d) observeUserInfoCoroutine;
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        if (((UserInfo) this.userInfo) != null) {
            int i = MyAppointmentSubPageFragment.NO_INDEX;
            MyAppointmentSubPageFragment myAppointmentSubPageFragment = this.fragment;
            // Launched as a separate job; this block returns without waiting for the load.
            jh.f_2.g(a2.e_2.j(myAppointmentSubPageFragment.x()), null, 0, new InitPageDataLambda(myAppointmentSubPageFragment, null), 3);
        }
        return ge.m_2.a;
    }
}
