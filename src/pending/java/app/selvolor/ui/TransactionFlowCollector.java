package app.selvolor.ui;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted m1.b2_2 value to the record view model's C. When C suspends, the
 * suspension marker is returned unchanged.
 */
public final class TransactionFlowCollector<T> implements FlowCollector {
    public final TransactionRecordFragment2 owner;

    public TransactionFlowCollector(TransactionRecordFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object emit(Object o, ke.d continuation) {
        m1.b2_2 value = (m1.b2_2) o;

        int flag = TransactionRecordFragment2.PARAM_NONE;

        Object result = this.owner.getRecordViewModel().C(value, continuation);
        if (result == le.a_2.COROUTINE_SUSPENDED) {
            return result;
        }

        return ge.m_2.a;
    }

}
