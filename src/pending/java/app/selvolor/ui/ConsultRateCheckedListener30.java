package app.selvolor.ui;

import ge.k_2;
import ge.m_2;
import se.l_2;
import te.j_2;

/**
 * Stores whether the code-30 price is valid in the selected state at a fixed adapter position.
 */
public final class ConsultRateCheckedListener30 extends j_2 implements l_2 {
    public final ConsultAdapter adapter;
    public final int position;

    public ConsultRateCheckedListener30(ConsultAdapter consultAdapter, int i) {
        super(1);
        this.adapter = consultAdapter;
        this.position = i;
    }

    @Override
    public final Object b(Object obj) {
        // Copies the stored state and replaces only the second value; the first and third are
        // passed as null.
        k_2 copy$default = k_2.a(
                (k_2) this.adapter.selectedStates.get(position),
                null,
                ((Boolean) obj).booleanValue(),
                null,
                5
        );
        // Uses the position captured at bind time, not the holder's current one.
        this.adapter.selectedStates.set(position, copy$default);
        return m_2.a;
    }
}
