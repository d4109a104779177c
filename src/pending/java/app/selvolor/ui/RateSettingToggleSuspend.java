package app.selvolor.ui;

import com.miralio.project.selvolor.views.member.RateSettingFragment;

import app.ui.image.ToastHelper;

/**
 * Reacts to each toggle value. Only true causes any effect.
 */
@me.e_2(
        c = "com.miralio.project.selvolor.views.member.RateSettingFragment$onViewCreated$2$1$1",
        f = "RateSettingFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RateSettingToggleSuspend extends me.i_2 implements se.p_2 {

    public boolean value;

    public final RateSettingFragment fragment;

    public RateSettingToggleSuspend(RateSettingFragment fragment, ke.d<? super RateSettingToggleSuspend> continuation) {
        super(2, (ke.d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object o(Object arg, Object continuation) {
        boolean checked = (Boolean) arg;
        ke.d next = (ke.d) continuation;
        return ((RateSettingToggleSuspend) (Object) this.q(checked, next)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object value, ke.d<?> continuation) {
        RateSettingToggleSuspend suspend = new RateSettingToggleSuspend(this.fragment, (ke.d) continuation);
        // The value is unboxed when v reads it, so a null argument throws NullPointerException
        // there.
        suspend.value = (Boolean) value;
        return (ke.d<ge.m_2>) (ke.d) suspend;
    }

    @Override
    public final Object v(Object o) {
        c9.w.v0(o);
        if (this.value) {
            RateSettingFragment fragment = this.fragment;
            // On true, backCallback is disabled and then ToastHelper.show runs. False leaves both
            // untouched.
            fragment.backCallback.setEnabled(false);
            ToastHelper.show(fragment);
        }
        return ge.m_2.a;
    }

}
