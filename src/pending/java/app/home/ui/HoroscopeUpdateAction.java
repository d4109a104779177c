package app.home.ui;

import com.miralio.project.selvolor.data.account.Horoscope;
import com.miralio.project.selvolor.views.home.HomeFragment;

import app.ui.binding.UserCenterBinding;

/**
 * Coroutine step run for each emitted horoscope. q builds a fresh instance holding the value in
 * L$0, and v applies it.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.home.HomeFragment$observeData$10$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HoroscopeUpdateAction extends me.i_2 implements se.p_2 {
    public Object L$0;
    public final HomeFragment homeFragment;

    public HoroscopeUpdateAction(HomeFragment fm, ke.d<? super HoroscopeUpdateAction> continuation) {
        super(2, (ke.d) continuation);
        this.homeFragment = fm;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // Creates the step and runs it at once with a Unit result.
        return ((HoroscopeUpdateAction) (Object) q((Horoscope) obj, (ke.d) obj2)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> completion) {
        HoroscopeUpdateAction action = new HoroscopeUpdateAction(this.homeFragment, (ke.d) completion);
        action.L$0 = obj;
        return (ke.d<ge.m_2>) (ke.d) action;
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        Horoscope t = (Horoscope) this.L$0;
        HomeFragment homeFragment = this.homeFragment;
        UserCenterBinding binding = homeFragment.binding;
        // Throws when the fragment's binding is unset, so this step must only run while the
        // fragment's view exists.
        if (binding == null) {
            te.i_2.l("binding");
            throw null;
        }
        binding.setHoroscope(t);
        homeFragment.getClass();
        return ge.m_2.a;
    }
}
