/*
 * Flow collector that passes each PagingData emission to the reply fragment's paging adapter.
 */
package app.selvolor.coroutines2;

import androidx.paging.PagingData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

public final class QaReplyStateCollector<T>
        implements FlowCollector {

    public final QAReplyFragment fragment;

    public QaReplyStateCollector(QAReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object it, Continuation continuation) {
        PagingData state = (PagingData) it;
        Object collected = this.fragment.getReplyAdapterState().submitData(state, continuation);

        // submitData can suspend; COROUTINE_SUSPENDED is passed through so the caller knows the
        // collector paused, and any other result becomes Unit.
        return (collected == CoroutineSingletons.COROUTINE_SUSPENDED) ? collected : Unit.INSTANCE;
    }
}
