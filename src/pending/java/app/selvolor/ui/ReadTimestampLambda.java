/*
 * Function object taking one argument: it casts the argument, rejects null, reads the long field m
 * through the argument's this$0, and returns Unit.
 */
package app.selvolor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance. It takes one argument and always returns Unit.INSTANCE.
 */
public final class ReadTimestampLambda extends Lambda implements Function1 {

    public static final ReadTimestampLambda INSTANCE = new ReadTimestampLambda();

    public ReadTimestampLambda() {
        // Arity 1 tells Lambda this takes exactly one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        zc.p_2.b_2 it = (zc.p_2.b_2) o;

        // A null argument throws here before any field access.
        Intrinsics.checkNotNullParameter(it, "it");
        long timestamp = it.this$0.m;

        return Unit.INSTANCE;
    }

}
