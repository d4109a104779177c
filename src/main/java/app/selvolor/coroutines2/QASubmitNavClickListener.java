/*
 * Click listener for a QASubmitFragment, where the stored id picks the action: 0 selects
 * FortuneType.astrolabe as the fragment's card, and any other id navigates back through
 * ToastHelper.navigateBack.
 */
package app.selvolor.coroutines2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.model.FortuneType;
import app.ui.image.ToastHelper;

import com.miralio.project.selvolor.views.question.QASubmitFragment;

public final class QASubmitNavClickListener implements View.OnClickListener {
    /**
     * Set once at construction. Only 0 is tested, so any other value takes the back-navigation
     * branch.
     */
    public final int $r8$classId;
    public final QASubmitFragment f$0;

    public QASubmitNavClickListener(QASubmitFragment qASubmitFragment, int i) {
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
                // Only changes the selection. Submitting is left to the fragment's submit, which
                // the option and send listeners call.
                qASubmitFragment.setSelectedCard(FortuneType.astrolabe);
                return;
            default:
                int i3 = QASubmitFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(qASubmitFragment, "this$0");
                ToastHelper.navigateBack(qASubmitFragment);
                return;
        }
    }
}
