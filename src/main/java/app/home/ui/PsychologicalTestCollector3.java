/*
 * Collects UserInfo emissions for PsychologicalTestFragment. On each one it reads the fragment's
 * test id and launches a PsychologicalDetailJob for that id in the view model's scope. The emitted
 * user info value itself is never read.
 */
package app.home.ui;

import app.selvolor.coroutines.PsychologicalDetailJob;
import androidx.lifecycle.ViewModelKt;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel;
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class PsychologicalTestCollector3 implements FlowCollector {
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
        // A null test id stops here with a NullPointerException, before anything is launched.
        Intrinsics.checkNotNullExpressionValue(psychologicalTestId, "psychologicalTestId");
        viewModel.getClass();
        // launch returns at once, so emit does not wait for the job. Every emission starts another
        // coroutine, and earlier ones are not cancelled here. All of them end when the view
        // model's scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, job) -> new PsychologicalDetailJob(viewModel, psychologicalTestId).invoke(job));
        return Unit.INSTANCE;
    }
}
