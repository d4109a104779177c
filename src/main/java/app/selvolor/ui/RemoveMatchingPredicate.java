/*
 * Adapts a MatchesItemIdPredicate to java.util.function.Predicate so it can drive
 * ArrayList.removeIf; test casts the function's result to Boolean.
 */
package app.selvolor.ui;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;


public final class RemoveMatchingPredicate implements Predicate<Object> {
    public final Function1 predicate;

    public RemoveMatchingPredicate(MatchesItemIdPredicate function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) predicate.invoke(obj)).booleanValue();
    }
}
