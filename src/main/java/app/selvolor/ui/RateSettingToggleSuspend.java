/*
 * Reacts to each boolean emitted by the update flow that RateSettingSubmitLambda collects. invoke
 * creates a fresh instance that stores the flag and runs invokeSuspend at once. On true, it
 * disables the fragment's back callback and shows a toast through ToastHelper. On false, it does
 * nothing.
 */
package app.selvolor.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.miralio.project.selvolor.views.member.RateSettingFragment;

import app.ui.image.ToastHelper;

@DebugMetadata(
        c = "com.miralio.project.selvolor.views.member.RateSettingFragment$onViewCreated$2$1$1",
        f = "RateSettingFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RateSettingToggleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    // The flag that create copies in, unboxed from the emitted Boolean.
    public boolean value;

    public final RateSettingFragment fragment;

    public RateSettingToggleSuspend(RateSettingFragment fragment, Continuation<? super RateSettingToggleSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        // Unboxing happens here, so a null emission throws NullPointerException before create
        // runs.
        boolean checked = (Boolean) arg;
        Continuation next = (Continuation) continuation;
        return ((RateSettingToggleSuspend) (Object) this.create(checked, next)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RateSettingToggleSuspend suspend = new RateSettingToggleSuspend(this.fragment, (Continuation) continuation);
        suspend.value = (Boolean) value;
        return (Continuation<Unit>) (Continuation) suspend;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows a failed result before the flag is read.
        ResultKt.throwOnFailure(o);
        if (this.value) {
            RateSettingFragment fragment = this.fragment;
            fragment.backCallback.setEnabled(false);
            ToastHelper.show(fragment);
        }
        return Unit.INSTANCE;
    }

}
