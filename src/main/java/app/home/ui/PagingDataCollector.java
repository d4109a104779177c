/*
 * Feeds each PagingData emitted by a flow into CategoryFragment's product adapter through the
 * adapter's suspending submitData.
 */
package app.home.ui;

import com.miralio.project.selvolor.views.home.CategoryFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.paging.PagingData;

public final class PagingDataCollector<T> implements FlowCollector {
    public final CategoryFragment fragment;

    public PagingDataCollector(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        PagingData pagingData = (PagingData) obj;
        Object submitData = ((TeacherAdapter) this.fragment.productAdapter.getValue()).submitData(pagingData, continuation);
        // When submitData suspends, the COROUTINE_SUSPENDED marker is returned so the collecting
        // coroutine suspends too and later resumes through the continuation. Otherwise the
        // emission finishes with Unit.
        return submitData == CoroutineSingletons.COROUTINE_SUSPENDED ? submitData : Unit.INSTANCE;
    }
}
