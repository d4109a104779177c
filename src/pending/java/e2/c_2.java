/*
 * Holds state for the execute call between resumptions. v saves the resumed value in D, flags F,
 * and calls a_2.c again with the interceptor in E and this object, passing null for the other four
 * arguments.
 */
package e2;

import te.v_2;

@me.e_2(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {122, 126, 144}, m = "execute")
public final class c_2 extends me.c_2 {
    public v_2 A;
    public v_2 B;
    public v_2 C;
    public Object D;
    public int F;
    public a_2 v;
    public j2.g_2 w;
    public Object x;
    public Object y;
    public v_2 z;
    public final a_2 E;

    public c_2(a_2 interceptor, ke.d<? super c_2> continuation) {
        super((ke.d) continuation);
        E = interceptor;
    }

    @Override
    public final Object v(Object obj) {
        D = obj;
        // sign bit marks the label as a resumption
        F |= 0x80000000;
        return a_2.c(E, null, null, null, null, this);
    }
}
