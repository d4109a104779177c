package app.home.ui;

import app.selvolor.coroutines.PsychologicalDetailJob;
import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel;
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;
import jh.BuildersKt;
import ge.Unit;
import ke.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import te.Intrinsics;

/**
 * Each emitted UserInfo triggers a reload of the current test's details. The user value itself is
 * never read.
 */
public final class PsychologicalTestCollector3<T> implements FlowCollector {
    public final PsychologicalTestFragment fragment;

    public PsychologicalTestCollector3(PsychologicalTestFragment psychologicalTestFragment) {
        this.fragment = psychologicalTestFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        UserInfo userInfo = (UserInfo) obj;
        int i = PsychologicalTestFragment.DEFAULT_VALUE;
        PsychologicalTestFragment psychologicalTestFragment = this.fragment;
        PsychologicalViewModel viewModel = psychologicalTestFragment.getViewModel();
        String psychologicalTestId = psychologicalTestFragment.getTestId();
        // A null test id throws here, before any job is started.
        Intrinsics.checkNotNullExpressionValue("psychologicalTestId", psychologicalTestId);
        viewModel.getClass();
        // Each emission launches a new job in the view model's scope and returns without
        // suspending. Earlier jobs are not cancelled, so loads can overlap.
        BuildersKt.launch$default(ViewBindingAdapter.getViewModelScope(viewModel), null, 0, new PsychologicalDetailJob(viewModel, psychologicalTestId, null), 3);
        return Unit.INSTANCE;
    }
}
