/*
 * A one-argument Kotlin Lambda that holds the questionnaire edit fragment and hands each
 * ConsultInfo it receives to that fragment.
 */
package app.selvolor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.member.QuestionnaireEditFragment;

/**
 * Passes the received ConsultInfo to navigateToQuestionnaire on the held fragment, then returns
 * Unit.INSTANCE.
 */
public final class QuestionnaireInfoLambda extends Lambda implements Function1 {
    public final QuestionnaireEditFragment fragment;

    public QuestionnaireInfoLambda(QuestionnaireEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A value that is not a ConsultInfo fails here with ClassCastException. A null value
        // passes the cast but is rejected by the check below, before navigation runs.
        ConsultInfo consultInfo = (ConsultInfo) o;
        Intrinsics.checkNotNullParameter(consultInfo, "it");
        QuestionnaireEditFragment.navigateToQuestionnaire(this.fragment, consultInfo);
        return Unit.INSTANCE;
    }

}
