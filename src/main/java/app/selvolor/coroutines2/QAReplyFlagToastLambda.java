/*
 * A suspend lambda that reacts to the outcome of sending a reply in QAReplyFragment. invoke
 * unboxes its argument to a boolean, and create stores it in sent on a new instance. invokeSuspend
 * then clears the reply adapter state when sent is true, or shows a short failure toast when it is
 * false. It never suspends.
 */
package app.selvolor.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.question.QAReplyFragment;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.QAReplyFragment$initFragmentResultListener$2$1", f = "QAReplyFragment.kt", l = {}, m = "invokeSuspend")
public final class QAReplyFlagToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Outcome of the send; false until create copies the value in.
    public boolean sent;
    public final QAReplyFragment fragment;

    public QAReplyFlagToastLambda(QAReplyFragment fragment, Continuation<? super QAReplyFlagToastLambda> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only success clears the adapter state; on failure the state is left as it was and only
        // the toast appears.
        if (this.sent) {
            int flag = QAReplyFragment.DEFAULT_FLAG;
            this.fragment.getReplyAdapterState().clear();
        } else {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when this runs.
            Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.qa_reply_toast_message_sending_failure), 0).show();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        QAReplyFlagToastLambda lambda = new QAReplyFlagToastLambda(this.fragment, (Continuation) completion);
        lambda.sent = (Boolean) value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null argument throws NullPointerException while unboxing, and a non-Boolean throws
        // ClassCastException.
        boolean booleanValue = (Boolean) value;
        return ((QAReplyFlagToastLambda) (Object) this.create(booleanValue, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
