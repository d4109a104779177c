/*
 * Click listener for a QASubmitFragment, where the stored id picks the action. Id 0 selects
 * FortuneType.fengshui as the card. Any other id submits, but only when the fragment's binding
 * reports expanded as TRUE.
 */
package app.selvolor.coroutines2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.model.FortuneType;
import app.ui.binding.CardListBinding;

import com.miralio.project.selvolor.views.question.QASubmitFragment;

public final class QASubmitOptionClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final QASubmitFragment f$0;

    public QASubmitOptionClickListener(QASubmitFragment qASubmitFragment, int i) {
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
                qASubmitFragment.setSelectedCard(FortuneType.fengshui);
                return;
            default:
                int i3 = QASubmitFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(qASubmitFragment, "this$0");
                CardListBinding cardListBinding = qASubmitFragment.binding;
                if (cardListBinding == null) {
                    // Throws when the fragment has not assigned its binding yet.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // areEqual with Boolean.TRUE treats a null expanded the same as false. The click
                // therefore does nothing while expanded is unset or false.
                if (Intrinsics.areEqual(cardListBinding.expanded, Boolean.TRUE)) {
                    qASubmitFragment.submit();
                    return;
                }
                return;
        }
    }
}
