package app.selvolor.ui;

/**
 * Shared instance. It takes one argument and always returns ge.m_2.a.
 */
public final class ReadTimestampLambda extends te.j_2 implements se.l_2 {

    public static final ReadTimestampLambda INSTANCE = new ReadTimestampLambda();

    public ReadTimestampLambda() {
        super(1);
    }

    @Override
    public final Object b(Object o) {
        zc.p_2.b_2 it = (zc.p_2.b_2) o;

        te.i_2.f("it", it);
        long timestamp = it.this$0.m;

        return ge.m_2.a;
    }

}
