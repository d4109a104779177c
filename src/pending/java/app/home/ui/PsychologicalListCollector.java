package app.home.ui;

import com.miralio.project.selvolor.views.home.PsychologicalListFragment;

import kotlinx.coroutines.flow.FlowCollector;

public final class PsychologicalListCollector<T> implements FlowCollector {
    public final PsychologicalListFragment fragment;

    public PsychologicalListCollector(PsychologicalListFragment psychologicalListFragment) {
        this.fragment = psychologicalListFragment;
    }

    @Override
    public final Object a(Object o, ke.d continuation) {
        m1.b2_2 data = (m1.b2_2) o;
        int i = PsychologicalListFragment.INITIAL_VALUE;
        // Submitting the data may suspend. Returning COROUTINE_SUSPENDED passes that suspension on
        // to the caller of this collector.
        Object submitData = this.fragment.getAdapter().C(data, continuation);
        if (submitData == le.a_2.COROUTINE_SUSPENDED) {
            return submitData;
        }
        return ge.m_2.a;
    }
}
