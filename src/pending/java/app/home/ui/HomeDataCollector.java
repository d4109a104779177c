package app.home.ui;

import com.miralio.project.selvolor.views.home.HomeFragment;
import com.miralio.project.selvolor.views.home.ObserverWrapper;

@me.e_2(c = "com.miralio.project.selvolor.views.home.HomeFragment$observeData$$inlined$oneTimeLaunch$6", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeDataCollector extends me.i_2 implements se.p_2 {
    public final HomeFragment $tmp1_rcvr;
    public Object L$0;

    public HomeDataCollector(HomeFragment homeFragment, ke.d continuation) {
        super(2, continuation);
        this.$tmp1_rcvr = homeFragment;
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
        // Each launch gets a fresh instance, and the coroutine scope is kept in L$0.
        HomeDataCollector homeDataCollector = new HomeDataCollector(this.$tmp1_rcvr, continuation);
        homeDataCollector.L$0 = obj;
        return (ke.d<ge.m_2>) (ke.d) homeDataCollector;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((HomeDataCollector) (Object) q((jh.d0_2) obj, (ke.d) obj2)).v(ge.m_2.a);
    }

    // Registers the selectedPair observer once per launch. LiveData ties the observer to the owner
    // returned by x(), so it stops with that owner rather than with this coroutine.
    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        jh.d0_2 scope = (jh.d0_2) this.L$0;
        int i = HomeFragment.INITIAL_VALUE;
        HomeFragment homeFragment = this.$tmp1_rcvr;
        homeFragment.getViewModel().selectedPair.observe(homeFragment.x(), new ObserverWrapper(new UserInfoCollector(homeFragment)));
        return ge.m_2.a;
    }
}
