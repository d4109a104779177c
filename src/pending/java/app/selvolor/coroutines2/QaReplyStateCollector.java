package app.selvolor.coroutines2;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

public final class QaReplyStateCollector<T>
        implements kotlinx.coroutines.flow.e_2 {

    public final QAReplyFragment fragment;

    public QaReplyStateCollector(QAReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object it, ke.d continuation) {
        m1.b2_2 state = (m1.b2_2) it;
        Object collected = this.fragment.getReplyAdapterState().C(state, continuation);

        // The suspended marker must be passed back unchanged so this collector suspends along with
        // C. Any other result means the step finished.
        return (collected == le.a_2.COROUTINE_SUSPENDED) ? collected : ge.m_2.a;
    }
}
