package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that ignores its Long and always returns Unit.INSTANCE; use the shared
 * instance.
 */
public final class ReturnUnitOnLong extends Lambda implements Function1 {
    public static final ReturnUnitOnLong instance = new ReturnUnitOnLong();

    @Override
    public final Object invoke(Object obj) {
        Long l10 = (Long) obj;
        return Unit.INSTANCE;
    }

    public ReturnUnitOnLong() {
        super(1);
    }
}
