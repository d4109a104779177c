package app.selvolor.coroutines2;

import androidx.lifecycle.LiveData;

import com.miralio.project.selvolor.views.question.MyQAFragment;

@me.e_2(c = "com.miralio.project.selvolor.views.question.MyQAFragment$observerData$$inlined$oneTimeLaunch$3", f = "MyQAFragment.kt", l = {}, m = "invokeSuspend")
public final class MyQAObserverCollector extends me.i_2 implements se.p_2 {
    public Object L$1;
    public final MyQAFragment p$;

    public MyQAObserverCollector(MyQAFragment myQAFragment, ke.d continuation) {
        super(2, continuation);
        this.p$ = myQAFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((MyQAObserverCollector) (Object) q((jh.d0_2) obj, (ke.d) obj2)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> completion) {
        MyQAObserverCollector myQAObserverCollector = new MyQAObserverCollector(this.p$, completion);
        // q copies p$ into a fresh instance and stores the incoming argument in L$1. v reads it
        // back as the scope, so q must run before v.
        myQAObserverCollector.L$1 = obj;
        return (ke.d<ge.m_2>) (ke.d) myQAObserverCollector;
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        jh.d0_2 coroutineScope = (jh.d0_2) this.L$1;
        MyQAFragment myQAFragment = this.p$;
        // Each progressState value goes through ChangeObserver to MyQAVisibilityHandler. The
        // observer is registered against lifecycleOwner, not held on its own.
        LiveData liveData = myQAFragment.getViewModel().progressState;
        androidx.fragment.app.r0_2 lifecycleOwner = myQAFragment.x();
        MyQAVisibilityHandler myQAVisibilityHandler = new MyQAVisibilityHandler(myQAFragment);
        liveData.d(lifecycleOwner, new MyQAFragment.ChangeObserver(myQAVisibilityHandler));
        return ge.m_2.a;
    }
}
