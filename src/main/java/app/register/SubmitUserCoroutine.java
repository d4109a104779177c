/*
 * Wraps one call to the fragment's updateUser as a coroutine body: the constructor captures the
 * fragment and the three form values, create copies them onto a new continuation, and invoke
 * starts that copy at once.
 */
package app.register;

import com.miralio.project.selvolor.views.register.RegisterInfoFragment;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body started by SubmitUserAction once the FCM token is known: sends the register
 * form (nickname, birthday in epoch milliseconds, token) through the fragment.
 */
public final class SubmitUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterInfoFragment fragment;
    public final String text;
    public final Long userId;
    public final String token;

    public SubmitUserCoroutine(Continuation continuation, RegisterInfoFragment registerInfoFragment, String str, Long l, String token) {
        // Arity 2 matches Function2: the first argument and the continuation.
        super(2, continuation);
        this.fragment = registerInfoFragment;
        this.text = str;
        this.userId = l;
        this.token = token;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitUserCoroutine(continuation, this.fragment, this.text, this.userId, this.token);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitUserCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so updateUser runs only after a normal start;
        // the body has no suspension point and always finishes with Unit.
        ResultKt.throwOnFailure(obj);
        this.fragment.updateUser(this.text, this.userId, this.token);
        return Unit.INSTANCE;
    }
}
