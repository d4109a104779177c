package app.selvolor.ui;

import app.selvolor.coroutines.BaseViewModel;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.model.SuccessResponse;
import com.miralio.project.selvolor.views.member.SettingFragment;

/**
 * Navigates to the splash screen after a successful response.
 */
@me.e_2(
        c = "com.miralio.project.selvolor.views.member.SettingFragment$onViewCreated$1$4$1$1$1",
        f = "SettingFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SettingPremiumCoroutine extends me.i_2 implements se.p_2 {
    public final SettingFragment fragment;

    public SettingPremiumCoroutine(SettingFragment fragment, ke.d<? super SettingPremiumCoroutine> completion) {
        super(2, (ke.d) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object o(Object value, Object completion) {
        // A new instance is made per emitted response and run immediately, so nothing is shared
        // between runs.
        return ((SettingPremiumCoroutine) (Object) q((SuccessResponse) value, (ke.d) completion)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object value, ke.d<?> completion) {
        return (ke.d<ge.m_2>) (ke.d) new SettingPremiumCoroutine(this.fragment, (ke.d) completion);
    }

    @Override
    public final Object v(Object result) {
        c9.w.v0(result);
        int i = SettingFragment.STABILITY;
        // The response content is ignored. Every success leads to splashFragment, the same
        // destination and arguments as the sibling coroutine.
        BaseViewModel.navigate$default(this.fragment.getViewModel(), R.id.splashFragment, null, Boolean.TRUE, 2);
        return ge.m_2.a;
    }
}
