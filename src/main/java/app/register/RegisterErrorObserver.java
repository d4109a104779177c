/*
 * Coroutine body run for each ErrorResponse from the fragment's observed data. It calls
 * Objects.toString on the response and returns Unit, so the UI does not change. Each emission gets
 * its own instance through create, and the value travels in L$0.
 */
package app.register;

import kotlin.ResultKt;

import com.miralio.project.selvolor.data.model.ErrorResponse;

import kotlin.Unit;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miralio.project.selvolor.views.register.RegisterInfoFragment$observerData$1$1", f = "RegisterInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class RegisterErrorObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the ErrorResponse given to create; invokeSuspend reads it.
    public Object L$0;

    public RegisterErrorObserver(Continuation continuation) {
        super(2, continuation);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        RegisterErrorObserver registerErrorObserver = new RegisterErrorObserver(continuation);
        // A new instance per emission keeps each value separate from earlier runs.
        registerErrorObserver.L$0 = obj;
        return registerErrorObserver;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not an ErrorResponse throws ClassCastException before the
        // body runs.
        return ((RegisterErrorObserver) create((ErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result; invoke always passes Unit, so this
        // call returns normally.
        ResultKt.throwOnFailure(obj);
        Objects.toString((ErrorResponse) this.L$0);
        return Unit.INSTANCE;
    }
}
