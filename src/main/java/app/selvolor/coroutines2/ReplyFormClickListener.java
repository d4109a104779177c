/*
 * Click listener for a QAReplyFragment's reply form. It holds both the view binding and the
 * fragment, and the stored id picks the action. Id 0 may open the close-question dialog. Any other
 * id sends the typed message by starting SendReplyLauncher in the fragment's view lifecycle scope.
 */
package app.selvolor.coroutines2;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Acts only when allowUpload is TRUE and visible is not TRUE. Because null counts
                // as not TRUE, a null allowUpload blocks the dialog, while a null visible allows
                // it.
                if (Intrinsics.areEqual(this_with.allowUpload, Boolean.TRUE) && !Intrinsics.areEqual(this_with.visible, Boolean.TRUE)) {
                    // The back button is disabled before the dialog shows, and nothing here
                    // enables it again.
                    this_with.btnBack.setEnabled(false);
                    this$0.getCloseQuestionDialog().show();
                }
                break;
            default:
                int i3 = QAReplyFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EditText editText = this_with.etMessage;
                // The text is copied to a String before the field is cleared, so the coroutine
                // still gets the message after the box empties. An empty box still launches a send
                // with an empty string.
                String message = editText.getText().toString();
                editText.getText().clear();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SendReplyLauncher.INSTANCE.SendReplyLauncher(scope, this$0, message, continuation));
                break;
        }
    }
}
