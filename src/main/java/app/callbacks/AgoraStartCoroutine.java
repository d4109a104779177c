/*
 * One-shot coroutine body that, when started, either loads consults for a stored channel string or
 * opens the sign-in flow, depending on a captured login flag. The constructor captures the flag,
 * the activity and the channel. create copies those into a new instance and attaches the scope,
 * and invoke runs that copy's invokeSuspend at once, so each invocation works on a fresh object
 * rather than on the original.
 */
package app.callbacks;

import com.miralio.project.selvolor.views.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.miralio.project.selvolor.views.MainActivity$startAgoraFromFCM$$inlined$oneTimeLaunch$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class AgoraStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object scope;
  public final Boolean loggedIn;
  public final MainActivity activity;
  public final String channel;

  public AgoraStartCoroutine(Continuation continuation, Boolean bool, MainActivity this_, String str) {
    super(2, continuation);
    this.loggedIn = bool;
    this.activity = this_;
    this.channel = str;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // invoke casts its arguments to CoroutineScope and Continuation, so other argument types throw
    // ClassCastException before any work starts.
    return ((AgoraStartCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    MainActivity this_ = this.activity;
    String channel = this.channel;
    AgoraStartCoroutine coroutine = new AgoraStartCoroutine(continuation, this.loggedIn, this_, channel);
    coroutine.scope = obj;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    Boolean expected = Boolean.TRUE;
    // areEqual against TRUE treats both FALSE and null as not logged in, so a missing flag sends
    // the user to sign-in instead of loading consults.
    boolean isLoggedIn = Intrinsics.areEqual(this.loggedIn, expected);
    MainActivity mainActivity = this.activity;
    if (isLoggedIn) {
      mainActivity.getConsultViewModel().loadConsults(channel);
    } else {
      // The login page is the sign-in screen MainActivity launches.
      mainActivity.getSignInLauncher().launch(mainActivity.getSignInIntent());
    }
    return Unit.INSTANCE;
  }
}
