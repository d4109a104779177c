package app.selvolor.coroutines2;

import app.ui.binding.ZodiacHeaderBinding;
import com.miralio.project.selvolor.views.question.QAIndexFragment;

/**
 * Collects load-state values and switches the header's stateFlipper between its two children.
 */
public final class LoadStateCollector<T> implements kotlinx.coroutines.flow.e_2 {
    public final QAIndexFragment fragment;

    public LoadStateCollector(QAIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object value, ke.d continuation) {
        m1.q_2 loadStates = (m1.q_2) value;
        ZodiacHeaderBinding binding = this.fragment.binding;
        if (binding == null) {
            te.i_2.l("binding");
            throw null;
        } else {
            // Child 0 shows only while loadStates.a is an m1.j0_2.b_2; every other state shows
            // child 1.
            binding.stateFlipper.setDisplayedChild((loadStates.a instanceof m1.j0_2.b_2 ? 0 : 1));
            return ge.m_2.a;
        }
    }
}
