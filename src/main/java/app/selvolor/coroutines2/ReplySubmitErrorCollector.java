/*
 * Coroutine body that handles the result of submitting a reply on a QAReplyFragment, given as a
 * nullable ErrorResponse. A null response counts as success and makes the fragment's reply adapter
 * state refresh its replies. A non-null one is shown as a short Toast with its message. invoke
 * builds a fresh instance through create, which stores the response in L$0 and carries the
 * fragment and string over, then runs it at once.
 */
package app.selvolor.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.question.QAReplyFragment;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.QAReplyFragment$bindView$1$12$1$1", f = "QAReplyFragment.kt", l = {}, m = "invokeSuspend")
public final class ReplySubmitErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final QAReplyFragment p$;
    public final String str;

    public ReplySubmitErrorCollector(QAReplyFragment qAReplyFragment, String str, Continuation<? super ReplySubmitErrorCollector> continuation) {
        super(2, (Continuation) continuation);
        this.p$ = qAReplyFragment;
        this.str = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplySubmitErrorCollector) (Object) create((ErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        ReplySubmitErrorCollector replySubmitErrorCollector = new ReplySubmitErrorCollector(this.p$, this.str, (Continuation) completion);
        replySubmitErrorCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) replySubmitErrorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ErrorResponse errorResponse = (ErrorResponse) this.L$0;
        // Null is the success case here, so this check must come before any read of the response.
        if (errorResponse == null) {
            int i = QAReplyFragment.DEFAULT_FLAG;
            this.p$.getReplyAdapterState().refreshReplies();
        } else {
            // requireContext throws IllegalStateException if the fragment is detached by the time
            // the result arrives.
            Toast.makeText(this.p$.requireContext(), errorResponse.getErrorMsg(), 0).show();
        }
        return Unit.INSTANCE;
    }
}
