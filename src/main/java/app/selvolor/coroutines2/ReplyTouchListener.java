/*
 * Touch listener for a QAReplyFragment's reply form. With id 0 and a QaReplyBaseBinding as its
 * object, a press-down on the view clears focus from the message field. Every path returns false,
 * so the touch is not consumed and the view's own handling still runs.
 */
package app.selvolor.coroutines2;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.QaReplyBaseBinding;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

public final class ReplyTouchListener implements View.OnTouchListener {
    public final int $r8$classId;
    public final Object f$0;

    public ReplyTouchListener(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                QaReplyBaseBinding this_with = (QaReplyBaseBinding) obj;
                int i2 = QAReplyFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                // Action 0 is MotionEvent.ACTION_DOWN, so focus is cleared once per gesture, at
                // its start.
                if (motionEvent.getAction() == 0) {
                    this_with.etMessage.clearFocus();
                    return false;
                }
                return false;
            default:
                // Other ids were Material's dropdown end-icon touch handling, which has no app user.
                return false;
        }
    }
}
