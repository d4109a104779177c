package app.selvolor.coroutines2;

import android.widget.Toast;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.question.QAReplyFragment;

/**
 * Runs with the send flag. On true it clears the reply state; on false it shows the
 * sending-failure toast.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.question.QAReplyFragment$initFragmentResultListener$2$1", f = "QAReplyFragment.kt", l = {}, m = "invokeSuspend")
public final class QAReplyFlagToastLambda extends me.i_2 implements se.p_2 {
    public boolean sent;
    public final QAReplyFragment fragment;

    public QAReplyFlagToastLambda(QAReplyFragment fragment, ke.d<? super QAReplyFlagToastLambda> completion) {
        super(2, (ke.d) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object v(Object result) {
        c9.w.v0(result);
        if (this.sent) {
            int flag = QAReplyFragment.DEFAULT_FLAG;
            this.fragment.getReplyAdapterState().clear();
        } else {
            Toast.makeText(this.fragment.b0(), this.fragment.t().getString(R.string.qa_reply_toast_message_sending_failure), 0).show();
        }

        return ge.m_2.a;
    }

    @Override
    public final ke.d<ge.m_2> q(Object value, ke.d<?> completion) {
        QAReplyFlagToastLambda lambda = new QAReplyFlagToastLambda(this.fragment, (ke.d) completion);
        // Each run gets a fresh instance that holds its own copy of the flag. A null value fails
        // when unboxed.
        lambda.sent = (Boolean) value;
        return (ke.d<ge.m_2>) (ke.d) lambda;
    }

    @Override
    public final Object o(Object value, Object completion) {
        boolean booleanValue = (Boolean) value;
        // Builds the instance and runs its body at once, with no suspension point.
        return ((QAReplyFlagToastLambda) (Object) this.q(booleanValue, (ke.d) completion)).v(ge.m_2.a);
    }
}
