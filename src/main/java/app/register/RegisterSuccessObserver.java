/*
 * Coroutine body run when a user update yields a SuccessResponse. It logs an analytics event and
 * then asks the fragment's view model to switch to the guide page. The response value is not read;
 * only the fragment passed at construction is used.
 */
package app.register;

import app.ui.image.AppUtils;

import kotlin.ResultKt;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.model.SuccessResponse;
import com.miralio.project.selvolor.views.register.RegisterInfoFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miralio.project.selvolor.views.register.RegisterInfoFragment$updateUser$1$1$1", f = "RegisterInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class RegisterSuccessObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterInfoFragment fragment;

    public RegisterSuccessObserver(RegisterInfoFragment registerInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = registerInfoFragment;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted value is dropped here; only the fragment is copied into the new instance.
        return new RegisterSuccessObserver(this.fragment, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not a SuccessResponse throws ClassCastException before the
        // body runs.
        return ((RegisterSuccessObserver) create((SuccessResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The event is logged before navigation, so it is recorded even if setPage throws.
        AppUtils.logEvent("註冊", null);
        this.fragment.getViewModel().setPage(R.id.guideFragment, null, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
