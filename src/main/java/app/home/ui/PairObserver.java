/*
 * Reacts to (key, number) pairs for MoreArticlesSubPageFragment. It enables the header binding
 * only when the pair's key equals this page's room type and its number is zero, and it ignores
 * pairs for other room types.
 */
package app.home.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.HomeHeaderBindingBase;

public final class PairObserver extends Lambda implements Function1 {
    public final MoreArticlesSubPageFragment owner;

    public PairObserver(MoreArticlesSubPageFragment moreArticlesSubPageFragment) {
        super(1);
        this.owner = moreArticlesSubPageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Object obj2 = pair.getFirst();
        MoreArticlesSubPageFragment moreArticlesSubPageFragment = this.owner;
        if (Intrinsics.areEqual(obj2, moreArticlesSubPageFragment.roomType)) {
            HomeHeaderBindingBase homeHeaderBindingBase = moreArticlesSubPageFragment.binding;
            if (homeHeaderBindingBase != null) {
                // For example, on the "divination" page ("divination", 0) enables the header,
                // ("divination", 3) disables it, and ("all", 0) leaves it unchanged.
                homeHeaderBindingBase.setEnabled(((Number) pair.getSecond()).intValue() == 0);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
