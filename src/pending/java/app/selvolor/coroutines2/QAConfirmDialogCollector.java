package app.selvolor.coroutines2;

import android.app.AlertDialog;

import com.miralio.project.selvolor.data.qa.QAData;
import com.miralio.project.selvolor.views.question.QAConfirmFragment;

@me.e_2(c = "com.miralio.project.selvolor.views.question.QAConfirmFragment$confirm$1$1", f = "QAConfirmFragment.kt", l = {}, m = "invokeSuspend")
public final class QAConfirmDialogCollector extends me.i_2 implements se.p_2 {
    public final QAConfirmFragment p$;

    public QAConfirmDialogCollector(QAConfirmFragment qAConfirmFragment, ke.d<? super QAConfirmDialogCollector> continuation) {
        super(2, (ke.d) continuation);
        this.p$ = qAConfirmFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((QAConfirmDialogCollector) (Object) q((QAData) obj, (ke.d) obj2)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> completion) {
        // q does not keep the emitted QAData. Every emission shows the same confirmDialog, and the
        // value itself never reaches v.
        return (ke.d<ge.m_2>) (ke.d) new QAConfirmDialogCollector(this.p$, (ke.d) completion);
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        ((AlertDialog) this.p$.confirmDialog.getValue()).show();
        return ge.m_2.a;
    }
}
