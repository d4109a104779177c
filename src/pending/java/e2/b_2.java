/*
 * Keeps state for a suspended decode call across resumptions. v records the resumed value in E,
 * flags G, and calls a_2.b again with the interceptor in F and this object, passing null for every
 * other argument.
 */
package e2;

import app.request.l_2;

@me.e_2(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 199, m = "decode")
public final class b_2 extends me.c_2 {
    public l_2 A;
    public z1.b_2 B;
    public a2.f_2 C;
    public int D;
    public Object E;
    public int G;
    public a_2 v;
    public d2.l_2 w;
    public z1.a_2 x;
    public j2.g_2 y;
    public Object z;
    /**
     * Fixed at construction; v passes it as the first argument to a_2.b.
     */
    public final a_2 F;

    public b_2(a_2 engineInterceptor, ke.d<? super b_2> continuation) {
        super((ke.d) continuation);
        F = engineInterceptor;
    }

    @Override
    public final Object v(Object obj) {
        E = obj;
        // sign bit marks the label as a resumption
        G |= 0x80000000;
        return a_2.b(F, null, null, null, null, null, null, this);
    }
}
