/*
 * Coroutine body that calls getHome on HomeFragment's view model each time it runs. create stores
 * the coroutine scope in a new instance bound to the same fragment. invoke builds that instance
 * and runs its invokeSuspend with Unit.
 */
package app.home.ui;

import com.miralio.project.selvolor.views.home.HomeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.miralio.project.selvolor.views.home.HomeFragment$init$$inlined$oneTimeLaunch$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeInitLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final HomeFragment fragment;

    public HomeInitLaunch(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeInitLaunch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeInitLaunch initLaunch = new HomeInitLaunch(this.fragment, continuation);
        initLaunch.scope = obj;
        return initLaunch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, before getHome is called.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // The call's return value is discarded.
        this.fragment.getHomeViewModel().getHome();
        return Unit.INSTANCE;
    }
}
