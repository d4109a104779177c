package app.selvolor.ui;

import app.selvolor.coroutines.BaseViewModel;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.model.SuccessResponse;
import com.miralio.project.selvolor.views.member.SettingFragment;

/**
 * Navigates to the splash screen after a successful response.
 */
@me.e_2(
        c = "com.miralio.project.selvolor.views.member.SettingFragment$onViewCreated$1$3$1$1$1",
        f = "SettingFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SettingSplashCoroutine extends me.i_2 implements se.p_2 {
    public final SettingFragment fragment;

    public SettingSplashCoroutine(SettingFragment fragment, ke.d<? super SettingSplashCoroutine> completion) {
        super(2, (ke.d) completion);
        this.fragment = fragment;
    }

    // Each call builds a fresh instance through q and runs it straight away, so no state carries
    // between responses.
    @Override
    public final Object o(Object value, Object completion) {
        return ((SettingSplashCoroutine) (Object) q((SuccessResponse) value, (ke.d) completion)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object value, ke.d<?> completion) {
        return (ke.d<ge.m_2>) (ke.d) new SettingSplashCoroutine(this.fragment, (ke.d) completion);
    }

    @Override
    public final Object v(Object result) {
        c9.w.v0(result);
        int i = SettingFragment.STABILITY;
        // The SuccessResponse is never read here. Any success navigates to splashFragment with
        // Boolean.TRUE as the third argument.
        BaseViewModel.navigate$default(this.fragment.getViewModel(), R.id.splashFragment, null, Boolean.TRUE, 2);
        return ge.m_2.a;
    }
}
