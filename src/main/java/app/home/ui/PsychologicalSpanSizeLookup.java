/*
 * Returns span 2 only for the position equal to the fragment adapter's item count, when that count
 * is positive; for example, position 6 of a 6-item adapter gets 2, and all other positions get 1.
 */
package app.home.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.miralio.project.selvolor.views.home.PsychologicalListFragment;

public final class PsychologicalSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PsychologicalListFragment fragment;

    public PsychologicalSpanSizeLookup(PsychologicalListFragment fm) {
        this.fragment = fm;
    }

    @Override
    public final int getSpanSize(int i) {
        int i2 = PsychologicalListFragment.INITIAL_VALUE;
        return (i != this.fragment.getAdapter().getItemCount() || this.fragment.getAdapter().getItemCount() <= 0) ? 1 : 2;
    }
}
