package app.selvolor.ui;

import java.util.function.Predicate;

import se.l_2;

/**
 * Wraps the product-id matcher as a java.util.function.Predicate so it can be given to removeIf.
 */
public final class RemoveMatchingPredicate implements Predicate<Object> {
    public final l_2 predicate;

    public RemoveMatchingPredicate(MatchesItemIdPredicate function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) predicate.b(obj)).booleanValue();
    }
}
