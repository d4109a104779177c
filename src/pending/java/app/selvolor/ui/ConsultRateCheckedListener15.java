package app.selvolor.ui;

import ge.k_2;
import ge.m_2;
import se.l_2;
import te.j_2;

/**
 * Stores whether the code-15 price is valid in the selected state at a fixed adapter position.
 */
public final class ConsultRateCheckedListener15 extends j_2 implements l_2 {
    public final ConsultAdapter adapter;
    public final int position;

    public ConsultRateCheckedListener15(ConsultAdapter consultAdapter, int i) {
        super(1);
        this.adapter = consultAdapter;
        this.position = i;
    }

    @Override
    public final Object b(Object obj) {
        // Copies the stored state and replaces only the first value; the other two are passed as
        // null.
        k_2 copy$default = k_2.a(
                (k_2) this.adapter.selectedStates.get(position),
                ((Boolean) obj).booleanValue(),
                null,
                null,
                6
        );
        // Uses the position captured at bind time, not the holder's current one.
        this.adapter.selectedStates.set(position, copy$default);
        return m_2.a;
    }
}
