package app.callbacks;

/**
 * Takes a Boolean and does nothing with it beyond unboxing, so a null value throws in o.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.MainActivity$observeUserInfo$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class UserInfoCoroutine extends me.i_2 implements se.p_2 {
  public UserInfoCoroutine(ke.d<? super UserInfoCoroutine> continuation) {
    super(2, (ke.d) continuation);
  }

  @Override
  public final Object o(Object obj, Object obj2) {
    boolean value = (Boolean) obj;
    ke.d continuation = (ke.d) obj2;
    q(value, continuation);
    ge.m_2 unit = ge.m_2.a;
    // Always returns Unit, whatever value arrives.
    c9.w.v0(unit);
    return unit;
  }

  @Override
  public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
    UserInfoCoroutine coroutine = new UserInfoCoroutine((ke.d) continuation);
    ((Boolean) obj).booleanValue();
    return (ke.d<ge.m_2>) (ke.d) coroutine;
  }

  @Override
  public final Object v(Object obj) {
    c9.w.v0(obj);
    return ge.m_2.a;
  }
}
