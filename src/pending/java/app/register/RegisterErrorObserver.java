package app.register;

import utils.CoroutineUtils;

import com.miralio.project.selvolor.data.model.ErrorResponse;

import core.Unit;

import java.util.Objects;

import coroutines.Continuation;

import suspension.DebugMetadata;
import suspension.SuspendLambda;

import functions.Function2;

@DebugMetadata(c = "com.miralio.project.selvolor.views.register.RegisterInfoFragment$observerData$1$1", f = "RegisterInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class RegisterErrorObserver extends SuspendLambda implements Function2 {
    public Object L$0;

    public RegisterErrorObserver(Continuation continuation) {
        super(2, continuation);
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        RegisterErrorObserver registerErrorObserver = new RegisterErrorObserver(continuation);
        registerErrorObserver.L$0 = obj;
        return registerErrorObserver;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RegisterErrorObserver) create((ErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result before the body runs.
        CoroutineUtils.throwOnFailure(obj);
        Objects.toString((ErrorResponse) this.L$0);
        return Unit.INSTANCE;
    }
}
