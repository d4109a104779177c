package app.selvolor.ui;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.member.QuestionnaireEditFragment;

/**
 * Passes the received ConsultInfo to navigateToQuestionnaire on the held fragment, then returns
 * ge.m_2.a.
 */
public final class QuestionnaireSaveLambda extends te.j_2 implements se.l_2 {
    public final QuestionnaireEditFragment fragment;

    public QuestionnaireSaveLambda(QuestionnaireEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        ConsultInfo consultInfo = (ConsultInfo) o;
        te.i_2.f("it", consultInfo);
        QuestionnaireEditFragment.navigateToQuestionnaire(this.fragment, consultInfo);
        return ge.m_2.a;
    }

}
