package app.callbacks;

import com.miralio.project.selvolor.views.MainActivity;

/**
 * Runs once with the loggedIn flag and channel captured at creation. q copies both into a fresh
 * instance that also holds the scope.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.MainActivity$startAgoraFromFCM$$inlined$oneTimeLaunch$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class AgoraStartCoroutine extends me.i_2 implements se.p_2 {
  public Object scope;
  public final Boolean loggedIn;
  public final MainActivity activity;
  public final String channel;

  public AgoraStartCoroutine(ke.d continuation, Boolean bool, MainActivity this_, String str) {
    super(2, continuation);
    this.loggedIn = bool;
    this.activity = this_;
    this.channel = str;
  }

  @Override
  public final Object o(Object obj, Object obj2) {
    return ((AgoraStartCoroutine) (Object) q((jh.d0_2) obj, (ke.d) obj2)).v(ge.m_2.a);
  }

  @Override
  public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
    MainActivity this_ = this.activity;
    String channel = this.channel;
    AgoraStartCoroutine coroutine = new AgoraStartCoroutine(continuation, this.loggedIn, this_, channel);
    coroutine.scope = obj;
    return (ke.d<ge.m_2>) (ke.d) coroutine;
  }

  @Override
  public final Object v(Object obj) {
    c9.w.v0(obj);
    jh.d0_2 coroutineScope = (jh.d0_2) this.scope;
    Boolean expected = Boolean.TRUE;
    // Only Boolean.TRUE counts as logged in. Null or FALSE sends the user to login, and the
    // channel is not loaded.
    boolean isLoggedIn = te.i_2.a(this.loggedIn, expected);
    MainActivity mainActivity = this.activity;
    if (isLoggedIn) {
      MainActivity.getConsultViewModel(mainActivity).loadConsults(channel);
    } else {
      MainActivity.navigateToLogin(mainActivity);
    }
    return ge.m_2.a;
  }
}
