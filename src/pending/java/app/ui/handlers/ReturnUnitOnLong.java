package app.ui.handlers;

/**
 * One-argument function that ignores its Long and always returns ge.m_2.a; use the shared
 * instance.
 */
public final class ReturnUnitOnLong extends te.j_2 implements se.l_2 {
    public static final ReturnUnitOnLong instance = new ReturnUnitOnLong();

    @Override
    public final Object b(Object obj) {
        Long l10 = (Long) obj;
        return ge.m_2.a;
    }

    public ReturnUnitOnLong() {
        super(1);
    }
}
