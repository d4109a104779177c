/*
 * Suspend function of two arguments built around a SettingFragment. invoke makes a fresh copy
 * bound to the given continuation and runs it, and that run makes a single view model call with no
 * suspension point.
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
        c = "com.miralio.project.selvolor.views.member.SettingFragment$onViewCreated$1$4$1$1$1",
        f = "SettingFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SettingPremiumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingFragment fragment;

    public SettingPremiumCoroutine(SettingFragment fragment, Continuation<? super SettingPremiumCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Passes the value to create, which discards it; the new copy then runs with Unit as its
        // result.
        return ((SettingPremiumCoroutine) (Object) create((SuccessResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SettingPremiumCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, so navigation happens only on a normal
        // resume.
        ResultKt.throwOnFailure(result);
        int i = SettingFragment.STABILITY;
        // The arguments are the splash destination id, null, then TRUE; what they mean is up to
        // setPage.
        this.fragment.getViewModel().setPage(R.id.splashFragment, null, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
