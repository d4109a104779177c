/*
 * Collects a flow of combined paging load states for the index fragment and mirrors the refresh
 * state onto the vsQuickQa switcher in its binding, once for each emitted value.
 */
package app.selvolor.coroutines2;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import app.ui.binding.ZodiacHeaderBinding;
import com.miralio.project.selvolor.views.question.QAIndexFragment;

public final class LoadStateCollector<T> implements FlowCollector {
    public final QAIndexFragment fragment;

    public LoadStateCollector(QAIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CombinedLoadStates loadStates = (CombinedLoadStates) value;
        ZodiacHeaderBinding binding = this.fragment.binding;
        // A value emitted before the binding is set throws an uninitialized-property exception
        // rather than being skipped.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Child 0 shows only while the refresh state is LoadState.Loading; every other state shows
            // child 1.
            binding.vsQuickQa.setDisplayedChild((loadStates.getRefresh() instanceof LoadState.Loading ? 0 : 1));
            // Returning Unit directly completes emit without suspending.
            return Unit.INSTANCE;
        }
    }
}
