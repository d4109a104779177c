package app.selvolor.coroutines2;

import com.miralio.project.selvolor.views.question.QAIndexFragment;

/**
 * Continuation state for the suspending fetchQA call on QAIndexFragment.
 */
@me.e_2(
        c = "com.miralio.project.selvolor.views.question.QAIndexFragment",
        f = "QAIndexFragment.kt",
        l = {186, 186, 190, 190},
        m = "fetchQA"

)
public final class QaIndexFetchContinuation extends me.c_2 {

    public int label;

    public Object result;

    public QAIndexFragment indexFragment;

    public final QAIndexFragment fragment;

    public QaIndexFetchContinuation(QAIndexFragment fragment, ke.d<? super QaIndexFetchContinuation> continuation) {
        this.fragment = fragment;
        super((ke.d) continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker for a resumption. fetchQA
        // then carries on from the stored result.
        this.label |= Integer.MIN_VALUE;

        return QAIndexFragment.fetchQA(this.fragment, this);
    }
}
