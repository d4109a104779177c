package app.selvolor.coroutines2;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

import app.ui.binding.QaReplyBaseBinding;

/**
 * Applies each combined load state to the reply screen's flags and header.
 */
public final class QaReplyStateObserver extends te.j_2 implements se.l_2 {

    public final QaReplyBaseBinding binding;

    public final QAReplyFragment fragment;

    public QaReplyStateObserver(
            QaReplyBaseBinding binding,
            QAReplyFragment fragment
    ) {
        super(1);

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object state) {
        m1.q_2 loadState = (m1.q_2) state;
        te.i_2.f("loadState", loadState);

        // The ternary binds looser than &&, so this is false only when all three parts hold: d.a
        // is c_2, c.a is true and the adapter count is below 1. Otherwise it is true.
        Boolean allowUpload = loadState.d.a instanceof m1.j0_2.c_2 && loadState.c.a
                && this.fragment.getReplyAdapterState().e() < 1 ? false : true;

        this.binding.setAllowUpload(allowUpload);
        this.binding.setHasAvatar(loadState.a instanceof m1.j0_2.b_2);

        // The header's flag is updated before h() so that h() sees the current question state.
        if (loadState.c instanceof m1.j0_2.c_2) {
            QaReplyHeaderAdapter headerAdapter = this.fragment.getHeaderState();
            headerAdapter.replyFinished = this.fragment.isQuestionClosed();
            headerAdapter.h();

            this.binding.messageList.d0(0);
        }

        return ge.m_2.a;
    }
}
