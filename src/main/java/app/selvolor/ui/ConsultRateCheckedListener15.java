/*
 * Listener for the first price column of one adapter row: given the new validity flag, it stores
 * it as the first component of the Triple at its position in selectedStates.
 */
package app.selvolor.ui;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ConsultRateCheckedListener15 extends Lambda implements Function1 {
    public final ConsultAdapter adapter;
    public final int position;

    public ConsultRateCheckedListener15(ConsultAdapter consultAdapter, int i) {
        super(1);
        this.adapter = consultAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Triple is immutable, so a copy with the other two components kept is built and set back
        // at the same index.
        Triple old = (Triple) this.adapter.selectedStates.get(position);
        Triple copy$default = new Triple(
                (Boolean) obj,
                old.getSecond(),
                old.getThird()
        );
        this.adapter.selectedStates.set(position, copy$default);
        return Unit.INSTANCE;
    }
}
