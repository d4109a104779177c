package app.selvolor.coroutines2;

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
                te.i_2.f("this$0", qASubmitFragment);
                // Id 0 selects FortuneType.fengshui.
                qASubmitFragment.setSelectedCard(FortuneType.fengshui);
                return;
            default:
                int i3 = QASubmitFragment.INITIAL_VALUE;
                te.i_2.f("this$0", qASubmitFragment);
                CardListBinding cardListBinding = qASubmitFragment.binding;
                if (cardListBinding == null) {
                    te.i_2.l("binding");
                    throw null;
                }
                // Other ids submit only when expanded is TRUE. A false or null flag ignores the
                // tap, and a null binding throws instead.
                if (te.i_2.a(cardListBinding.expanded, Boolean.TRUE)) {
                    qASubmitFragment.submit();
                    return;
                }
                return;
        }
    }
}
