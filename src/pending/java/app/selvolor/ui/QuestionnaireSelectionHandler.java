package app.selvolor.ui;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.member.QuestionnaireEditFragment;

/**
 * Handles a period choice by opening the questionnaire for the ConsultInfo received, using the
 * held fragment.
 */
public final class QuestionnaireSelectionHandler extends te.j_2 implements se.l_2 {
    public final QuestionnaireEditFragment fragment;

    public QuestionnaireSelectionHandler(QuestionnaireEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        ConsultInfo info = (ConsultInfo) o;
        // The received ConsultInfo must be non-null before navigation.
        te.i_2.f("it", info);
        QuestionnaireEditFragment.navigateToQuestionnaire(this.fragment, info);
        return ge.m_2.a;
    }
}
