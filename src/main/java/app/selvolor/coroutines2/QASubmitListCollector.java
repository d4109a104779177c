/*
 * Coroutine body that stores each List it receives as a QASubmitFragment's themes field, replacing
 * the previous value. invoke builds a fresh instance through create, which keeps the list in L$0,
 * and then runs invokeSuspend at once. Nothing suspends, so the assignment happens on the thread
 * that calls invoke.
 */
package app.selvolor.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.miralio.project.selvolor.views.question.QASubmitFragment;

import java.util.List;

@DebugMetadata(c = "com.miralio.project.selvolor.views.question.QASubmitFragment$observerData$1$1", f = "QASubmitFragment.kt", l = {}, m = "invokeSuspend")
public final class QASubmitListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final QASubmitFragment p$;

    public QASubmitListCollector(QASubmitFragment qASubmitFragment, Continuation<? super QASubmitListCollector> continuation) {
        super(2, (Continuation) continuation);
        this.p$ = qASubmitFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QASubmitListCollector) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        QASubmitListCollector qASubmitListCollector = new QASubmitListCollector(this.p$, (Continuation) completion);
        qASubmitListCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) qASubmitListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // The received reference itself is stored, so later changes to that list are visible
        // through themes. A null list is stored as is.
        this.p$.themes = list;
        return Unit.INSTANCE;
    }
}
