package app.selvolor.coroutines2;

import android.view.View;
import android.widget.EditText;

import app.ui.binding.QaReplyBaseBinding;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

public final class ReplyFormClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final QaReplyBaseBinding f$0;
    public final QAReplyFragment f$1;

    public ReplyFormClickListener(QaReplyBaseBinding qaReplyBaseBinding, QAReplyFragment qAReplyFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = qaReplyBaseBinding;
        this.f$1 = qAReplyFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        QAReplyFragment this$0 = this.f$1;
        QaReplyBaseBinding this_with = this.f$0;
        switch (i) {
            case 0:
                int i2 = QAReplyFragment.DEFAULT_FLAG;
                te.i_2.f("$this_with", this_with);
                te.i_2.f("this$0", this$0);
                // Closing is only offered when allowUpload is TRUE and visible is not TRUE. A null
                // flag fails the first test. The back button is disabled before the dialog shows,
                // so later taps are ignored.
                if (te.i_2.a(this_with.allowUpload, Boolean.TRUE) && !te.i_2.a(this_with.visible, Boolean.TRUE)) {
                    this_with.btnBack.setEnabled(false);
                    ((androidx.appcompat.app.b_2) this$0.closeQuestionDialog.getValue()).show();
                }
                break;
            default:
                int i3 = QAReplyFragment.DEFAULT_FLAG;
                te.i_2.f("$this_with", this_with);
                te.i_2.f("this$0", this$0);
                EditText editText = this_with.etMessage;
                // The text is copied before the field is cleared, and SendReplyLauncher gets that
                // copy. No emptiness check happens here.
                String message = editText.getText().toString();
                editText.getText().clear();
                jh.f_2.g(a2.e_2.j(this$0.x()), null, 0, new SendReplyLauncher(this$0, message, null), 3);
                break;
        }
    }
}
