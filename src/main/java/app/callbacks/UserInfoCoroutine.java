/*
 * Coroutine body for Boolean values observed by MainActivity, whose suspend part only rethrows a
 * failed result and returns Unit.
 */
package app.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Takes a Boolean and does nothing with it beyond unboxing, so a null value throws in invoke.
 */
@DebugMetadata(c = "com.miralio.project.selvolor.views.MainActivity$observeUserInfo$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class UserInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public UserInfoCoroutine(Continuation<? super UserInfoCoroutine> continuation) {
    super(2, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    boolean value = (Boolean) obj;
    Continuation continuation = (Continuation) obj2;
    // create is called only for its unboxing check; the new instance is not run, and invoke
    // returns Unit itself.
    create(value, continuation);
    Unit unit = Unit.INSTANCE;
    // throwOnFailure on Unit does not throw, since Unit is a plain value and not a failure result.
    ResultKt.throwOnFailure(unit);
    return unit;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    UserInfoCoroutine coroutine = new UserInfoCoroutine((Continuation) continuation);
    ((Boolean) obj).booleanValue();
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    return Unit.INSTANCE;
  }
}
