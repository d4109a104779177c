/*
 * Coroutine block that takes a Horoscope and puts it into the HomeFragment's binding. invoke
 * builds a fresh instance through create, which stores the argument in L$0, and runs invokeSuspend
 * on it. The body never suspends and returns Unit once the binding is set.
 */
package app.home.ui;

import com.miralio.project.selvolor.data.account.Horoscope;
import com.miralio.project.selvolor.views.home.HomeFragment;

import app.ui.binding.UserCenterBinding;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.miralio.project.selvolor.views.home.HomeFragment$observeData$10$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HoroscopeUpdateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Holds the argument of the current run; each invoke works on its own instance, so runs never
    // share it.
    public Object L$0;
    public final HomeFragment homeFragment;

    public HoroscopeUpdateAction(HomeFragment fm, kotlin.coroutines.Continuation<? super HoroscopeUpdateAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.homeFragment = fm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HoroscopeUpdateAction) (Object) create((Horoscope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        HoroscopeUpdateAction action = new HoroscopeUpdateAction(this.homeFragment, (kotlin.coroutines.Continuation) completion);
        action.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, before the body runs.
        kotlin.ResultKt.throwOnFailure(obj);
        Horoscope t = (Horoscope) this.L$0;
        HomeFragment homeFragment = this.homeFragment;
        UserCenterBinding binding = homeFragment.binding;
        // Throws UninitializedPropertyAccessException when the fragment's binding is not yet
        // assigned, so the flow must not emit before then.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setHoroscope(t);
        homeFragment.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
