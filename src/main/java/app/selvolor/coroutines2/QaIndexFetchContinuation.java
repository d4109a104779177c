/*
 * Holds the suspended state of QAIndexFragment's fetch coroutine: label records the point to
 * resume at and result carries the value it resumes with. On resumption invokeSuspend stores the
 * result, sets the sign bit of label and re-enters collectQaList with this object, which lets the
 * callee tell a resumption apart from a fresh call.
 */
package app.selvolor.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.miralio.project.selvolor.views.question.QAIndexFragment;

@DebugMetadata(
        c = "com.miralio.project.selvolor.views.question.QAIndexFragment",
        f = "QAIndexFragment.kt",
        l = {186, 186, 190, 190},
        m = "fetchQA"

)
public final class QaIndexFetchContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public QAIndexFragment indexFragment;

    public final QAIndexFragment fragment;

    public QaIndexFetchContinuation(QAIndexFragment fragment, Continuation<? super QaIndexFetchContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.fragment.collectQaList(this);
    }
}
