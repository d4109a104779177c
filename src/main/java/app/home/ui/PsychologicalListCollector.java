/*
 * Feeds each emitted PagingData into the PsychologicalListFragment's adapter through its
 * suspending submitData.
 */
package app.home.ui;

import com.miralio.project.selvolor.views.home.PsychologicalListFragment;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class PsychologicalListCollector implements FlowCollector {
    public final PsychologicalListFragment fragment;

    public PsychologicalListCollector(PsychologicalListFragment psychologicalListFragment) {
        this.fragment = psychologicalListFragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        PagingData data = (PagingData) o;
        int i = PsychologicalListFragment.INITIAL_VALUE;
        Object submitData = this.fragment.getAdapter().submitData(data, continuation);
        // When submitData suspends, the marker is passed up so the collection suspends with it and
        // later resumes through the continuation; otherwise the emission completes with Unit.
        if (submitData == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return submitData;
        }
        return Unit.INSTANCE;
    }
}
