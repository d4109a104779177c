/*
 * Tests whether a ConsultInfo has the same product id as the one captured at construction, using
 * null-aware equality, so two null ids also match. PriceTextWatcher uses it to find earlier edits
 * of one product.
 */
package app.selvolor.ui;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.miralio.project.selvolor.data.consult.ConsultInfo;


public final class MatchesItemIdPredicate extends Lambda implements Function1 {
    public final ConsultInfo info;

    public MatchesItemIdPredicate(ConsultInfo consultInfo) {
        super(1);
        this.info = consultInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        ConsultInfo consultInfo = (ConsultInfo) obj;
        Intrinsics.checkNotNullParameter(consultInfo, "it");
        return Boolean.valueOf(Intrinsics.areEqual(consultInfo.getProductId(), this.info.getProductId()));
    }
}
