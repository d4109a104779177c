/*
 * Two-argument suspend lambda capturing a SettingFragment. Each invoke clones it through create
 * with the caller's continuation and runs it to completion at once, since it never suspends.
 */
package app.selvolor.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.model.SuccessResponse;
import com.miralio.project.selvolor.views.member.SettingFragment;

/**
 * Navigates to the splash screen after a successful response.
 */
@DebugMetadata(
        c = "com.miralio.project.selvolor.views.member.SettingFragment$onViewCreated$1$3$1$1$1",
        f = "SettingFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SettingSplashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingFragment fragment;

    public SettingSplashCoroutine(SettingFragment fragment, Continuation<? super SettingSplashCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming value only selects the create overload and is then dropped; the copy
        // resumes with Unit.
        return ((SettingSplashCoroutine) (Object) create((SuccessResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Every call builds a new instance sharing the same fragment, so one instance can be
        // invoked more than once.
        return (Continuation<Unit>) (Continuation) new SettingSplashCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is thrown here instead of reaching the navigation call.
        ResultKt.throwOnFailure(result);
        int i = SettingFragment.STABILITY;
        // Makes the same call as SettingPremiumCoroutine: the splash destination id, null, then
        // TRUE, passed straight to setPage.
        this.fragment.getViewModel().setPage(R.id.splashFragment, null, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
