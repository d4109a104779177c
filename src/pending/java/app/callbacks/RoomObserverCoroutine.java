package app.callbacks;

import com.miralio.project.selvolor.views.MainActivity;

/**
 * Coroutine body run for each room id: it stores the id and requests camera and microphone
 * permissions.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.MainActivity$observeRoom$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RoomObserverCoroutine extends me.i_2 implements se.p_2 {
  public Object value;
  public final MainActivity activity;

  public RoomObserverCoroutine(MainActivity this_, ke.d<? super RoomObserverCoroutine> continuation) {
    super(2, (ke.d) continuation);
    this.activity = this_;
  }

  @Override
  public final Object o(Object obj, Object obj2) {
    return ((RoomObserverCoroutine) (Object) q((String) obj, (ke.d) obj2)).v(ge.m_2.a);
  }

  @Override
  public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
    // Each call makes a fresh instance carrying the received value; o creates it and runs it at
    // once.
    RoomObserverCoroutine coroutine = new RoomObserverCoroutine(this.activity, (ke.d) continuation);
    coroutine.value = obj;
    return (ke.d<ge.m_2>) (ke.d) coroutine;
  }

  @Override
  public final Object v(Object obj) {
    c9.w.v0(obj);
    String roomId = (String) this.value;
    MainActivity this_ = this.activity;
    // pendingAction is set before the request, so the id is already stored when the permission
    // result comes back.
    this_.pendingAction = roomId;
    String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    this_.intentLauncher.a(permissions);
    return ge.m_2.a;
  }
}
