/*
 * Collects paged transaction records for TransactionRecordFragment2 and passes each page snapshot
 * on to the object returned by getRecordViewModel.
 */
package app.selvolor.ui;
import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted PagingData to the record adapter's submitData. When it suspends, the
 * suspension marker is returned unchanged.
 */
public final class TransactionFlowCollector<T> implements FlowCollector {
    /**
     * The fragment whose getRecordViewModel is called on every emit, so each call uses whatever
     * that method returns at that moment.
     */
    public final TransactionRecordFragment2 owner;

    public TransactionFlowCollector(TransactionRecordFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        PagingData value = (PagingData) o;

        int flag = TransactionRecordFragment2.PARAM_NONE;

        // The continuation is passed through, so the collecting coroutine waits on submitData.
        Object result = this.owner.getRecordViewModel().submitData(value, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }

        return Unit.INSTANCE;
    }

}
