/*
 * Click listener for a QASubmitFragment, where the stored id picks the action: 0 selects
 * FortuneType.divination as the card, and any other id submits the question.
 */
package app.selvolor.coroutines2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.model.FortuneType;

import com.miralio.project.selvolor.views.question.QASubmitFragment;

public final class QASubmitSendClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final QASubmitFragment f$0;

    public QASubmitSendClickListener(QASubmitFragment qASubmitFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = qASubmitFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        QASubmitFragment qASubmitFragment = this.f$0;
        switch (i) {
            case 0:
                int i2 = QASubmitFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(qASubmitFragment, "this$0");
                qASubmitFragment.setSelectedCard(FortuneType.divination);
                return;
            default:
                int i3 = QASubmitFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(qASubmitFragment, "this$0");
                // Submits only with a non-empty description and a chosen card. Empty text, or text
                // while selectedCard is still null, does nothing. Text of only spaces counts as
                // non-empty.
                if (qASubmitFragment.getDescriptionText().length() > 0 && qASubmitFragment.selectedCard != null) {
                    qASubmitFragment.submit();
                    return;
                }
                return;
        }
    }
}
