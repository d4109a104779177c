/*
 * Coroutine body run for each String the activity observes: it records that string as
 * MainActivity's pendingAction and then asks for camera and microphone permissions through the
 * activity's intent launcher. invoke creates a fresh instance holding the value and runs it at
 * once, so no two runs share a received value.
 */
package app.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.miralio.project.selvolor.views.MainActivity;

@DebugMetadata(c = "com.miralio.project.selvolor.views.MainActivity$observeRoom$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RoomObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object value;
  public final MainActivity activity;

  public RoomObserverCoroutine(MainActivity this_, Continuation<? super RoomObserverCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.activity = this_;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // A non-String value throws ClassCastException here, before any instance is created.
    return ((RoomObserverCoroutine) (Object) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // Each call makes a fresh instance carrying the received value; invoke creates it and runs it at
    // once.
    RoomObserverCoroutine coroutine = new RoomObserverCoroutine(this.activity, (Continuation) continuation);
    coroutine.value = obj;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    String roomId = (String) this.value;
    MainActivity this_ = this.activity;
    // pendingAction is written before launch because the launcher receives only the permission
    // array and carries no room id of its own.
    this_.pendingAction = roomId;
    String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    this_.getIntentLauncher().launch(permissions);
    return Unit.INSTANCE;
  }
}
