/*
 * Coroutine body that starts observing the home view model's selected pair and hands each value to
 * a new TabSelectionHandler for the fragment. create stores the coroutine scope argument in L$0,
 * and invokeSuspend reads it back. invoke runs a fresh instance through create and invokeSuspend
 * in one step.
 */
package app.home.ui;

import com.miralio.project.selvolor.views.home.HomeFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.miralio.project.selvolor.views.home.HomeFragment$observeData$$inlined$oneTimeLaunch$6", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeDataCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeFragment $tmp1_rcvr;
    public Object L$0;

    public HomeDataCollector(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$tmp1_rcvr = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        HomeDataCollector homeDataCollector = new HomeDataCollector(this.$tmp1_rcvr, continuation);
        homeDataCollector.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) homeDataCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeDataCollector) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        HomeFragment homeFragment = this.$tmp1_rcvr;
        TabSelectionHandler tabSelectionHandler = new TabSelectionHandler(homeFragment);
        // Observing with the view lifecycle owner ties the observer to the fragment's view, so
        // updates stop once the view is destroyed. Each run of this body registers one more
        // observer.
        homeFragment.getViewModel().getSelectedPair().observe(homeFragment.getViewLifecycleOwner(), tabSelectionHandler::invoke);
        return kotlin.Unit.INSTANCE;
    }
}
