package app.selvolor.coroutines2;

import com.miralio.project.selvolor.views.question.QASubmitFragment;

import java.util.List;

@me.e_2(c = "com.miralio.project.selvolor.views.question.QASubmitFragment$observerData$1$1", f = "QASubmitFragment.kt", l = {}, m = "invokeSuspend")
public final class QASubmitListCollector extends me.i_2 implements se.p_2 {
    public Object L$0;
    public final QASubmitFragment p$;

    public QASubmitListCollector(QASubmitFragment qASubmitFragment, ke.d<? super QASubmitListCollector> continuation) {
        super(2, (ke.d) continuation);
        this.p$ = qASubmitFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((QASubmitListCollector) (Object) q((List) obj, (ke.d) obj2)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> completion) {
        QASubmitListCollector qASubmitListCollector = new QASubmitListCollector(this.p$, (ke.d) completion);
        qASubmitListCollector.L$0 = obj;
        // Each emitted list is stored in L$0 on a new instance, and v reads it back from there.
        return (ke.d<ge.m_2>) (ke.d) qASubmitListCollector;
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        List list = (List) this.L$0;
        // themes is replaced by each emitted list as is, so the latest emission wins. Empty and
        // null lists are stored the same way.
        this.p$.themes = list;
        return ge.m_2.a;
    }
}
