/*
 * Touch listener with two modes chosen by id, both returning false so the touch is never consumed.
 * Id 0 clears the message field's focus on a press-down. Any other id casts its object to ja.j_2
 * and, on each finger lift, calls dispatch and updates pending and lastTapTime.
 */
package app.selvolor.coroutines2;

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
                te.i_2.f("$this_with", this_with);
                if (motionEvent.getAction() == 0) {
                    this_with.etMessage.clearFocus();
                    return false;
                }
                return false;
            default:
                ja.j_2 this$0 = (ja.j_2) obj;
                this$0.getClass();
                // Action 1 is MotionEvent.ACTION_UP, so taps are counted when the finger is
                // lifted.
                if (motionEvent.getAction() == 1) {
                    long jCurrentTimeMillis = System.currentTimeMillis() - this$0.lastTapTime;
                    // A lift 0 to 300 ms after the last recorded one leaves pending as it is. A
                    // longer gap, or a negative one after a clock change, clears pending before
                    // dispatch. For example, a 120 ms gap keeps it true, while a 450 ms gap sets
                    // it false.
                    if (!(0 <= jCurrentTimeMillis && jCurrentTimeMillis < 301)) {
                        this$0.pending = false;
                    }
                    this$0.dispatch();
                    this$0.pending = true;
                    this$0.lastTapTime = System.currentTimeMillis();
                    return false;
                }
                return false;
        }
    }
}
