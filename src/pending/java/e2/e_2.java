/*
 * Holds state for the intercept call. v stores the resumed value in x, flags z, and calls a on the
 * interceptor held in y, passing null and this object.
 */
package e2;

@me.e_2(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 73, m = "intercept")
public final class e_2 extends me.c_2 {
    public a_2 v;
    public h_2.a_2 w;
    public Object x;
    public int z;
    public final a_2 y;

    public e_2(a_2 engineInterceptor, ke.d<? super e_2> continuation) {
        super((ke.d) continuation);
        y = engineInterceptor;
    }

    @Override
    public final Object v(Object obj) {
        this.x = obj;
        // sign bit marks the label as a resumption
        z |= 0x80000000;
        return y.a(null, this);
    }
}
