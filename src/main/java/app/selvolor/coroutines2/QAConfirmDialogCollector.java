/*
 * Coroutine body that shows a QAConfirmFragment's confirm dialog each time it is called with a
 * QAData value. The data itself is not kept: create builds a new instance holding only the
 * fragment. invokeSuspend calls show on whatever getConfirmDialog returns at that moment. invoke
 * runs create and then invokeSuspend directly, so nothing suspends.
 */
package app.selvolor.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.app.AlertDialog;

import com.miralio.project.selvolor.data.qa.QAData;
import com.miralio.project.selvolor.views.question.QAConfirmFragment;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.QAConfirmFragment$confirm$1$1", f = "QAConfirmFragment.kt", l = {}, m = "invokeSuspend")
public final class QAConfirmDialogCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QAConfirmFragment p$;

    public QAConfirmDialogCollector(QAConfirmFragment qAConfirmFragment, Continuation<? super QAConfirmDialogCollector> continuation) {
        super(2, (Continuation) continuation);
        this.p$ = qAConfirmFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to QAData throws ClassCastException for a value of another type, even though
        // the value is then dropped.
        return ((QAConfirmDialogCollector) (Object) create((QAData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new QAConfirmDialogCollector(this.p$, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.p$.getConfirmDialog().show();
        return Unit.INSTANCE;
    }
}
