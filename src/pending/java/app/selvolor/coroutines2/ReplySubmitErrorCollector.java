package app.selvolor.coroutines2;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.question.QAReplyFragment;

@me.e_2(c = "com.miralio.project.selvolor.views.question.QAReplyFragment$bindView$1$12$1$1", f = "QAReplyFragment.kt", l = {}, m = "invokeSuspend")
public final class ReplySubmitErrorCollector extends me.i_2 implements se.p_2 {
    public Object L$0;
    public final QAReplyFragment p$;
    public final String str;

    public ReplySubmitErrorCollector(QAReplyFragment qAReplyFragment, String str, ke.d<? super ReplySubmitErrorCollector> continuation) {
        super(2, (ke.d) continuation);
        this.p$ = qAReplyFragment;
        this.str = str;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((ReplySubmitErrorCollector) (Object) q((ErrorResponse) obj, (ke.d) obj2)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> completion) {
        // str is carried into every new instance along with p$, so each emission sees the same
        // value.
        ReplySubmitErrorCollector replySubmitErrorCollector = new ReplySubmitErrorCollector(this.p$, this.str, (ke.d) completion);
        replySubmitErrorCollector.L$0 = obj;
        return (ke.d<ge.m_2>) (ke.d) replySubmitErrorCollector;
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        ErrorResponse errorResponse = (ErrorResponse) this.L$0;
        // A null error is taken as success and reloads the replies. A non-null error only shows
        // its message as a short toast and leaves the list unchanged.
        if (errorResponse == null) {
            int i = QAReplyFragment.DEFAULT_FLAG;
            this.p$.getReplyAdapterState().refreshReplies();
        } else {
            Toast.makeText(this.p$.b0(), errorResponse.getErrorMsg(), 0).show();
        }
        return ge.m_2.a;
    }
}
