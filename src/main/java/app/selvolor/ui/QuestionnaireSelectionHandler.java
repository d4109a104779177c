/*
 * One-argument function that, given a selected ConsultInfo, calls
 * QuestionnaireEditFragment.navigateToQuestionnaire with the captured fragment and that info.
 */
package app.selvolor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.member.QuestionnaireEditFragment;

public final class QuestionnaireSelectionHandler extends Lambda implements Function1 {
    public final QuestionnaireEditFragment fragment;

    public QuestionnaireSelectionHandler(QuestionnaireEditFragment fragment) {
        // Arity 1 lets it be passed wherever a Kotlin one-argument function is expected.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ConsultInfo info = (ConsultInfo) o;
        // A null argument throws NullPointerException before navigation.
        Intrinsics.checkNotNullParameter(info, "it");
        QuestionnaireEditFragment.navigateToQuestionnaire(this.fragment, info);
        return Unit.INSTANCE;
    }
}
