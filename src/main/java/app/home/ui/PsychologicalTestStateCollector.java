/*
 * Flow collector that drives PsychologicalTestFragment from each PsychologicalTestState. A
 * SubmittedState shows switcher child 1 and requests the answer page with six arguments taken from
 * the fragment and the submitted answer. It then launches cancelBuyTest in the view model's scope.
 * IdleState shows child 0, and every other state shows child 1. Every branch requires the
 * fragment's binding to be non-null; checkNotNull throws when it is null.
 */
package app.home.ui;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

import app.selvolor.coroutines.BaseViewModel;
import app.selvolor.coroutines.CancelBuyTestCoroutineKt;
import state.PsychologicalTestState;
import app.ui.binding.FragmentPsychologicalTestBinding;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.PsychologicalAnswer;
import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel;
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class PsychologicalTestStateCollector implements FlowCollector {
    public final /* synthetic */ PsychologicalTestFragment fragment;

    public PsychologicalTestStateCollector(PsychologicalTestFragment psychologicalTestFragment) {
        this.fragment = psychologicalTestFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PsychologicalTestState psychologicalTestState = (PsychologicalTestState) obj;
        if (psychologicalTestState instanceof PsychologicalTestState.SubmittedState) {
            PsychologicalTestFragment psychologicalTestFragment = this.fragment;
            FragmentPsychologicalTestBinding fragmentPsychologicalTestBinding = psychologicalTestFragment.binding;
            Intrinsics.checkNotNull(fragmentPsychologicalTestBinding);
            fragmentPsychologicalTestBinding.switcher.setDisplayedChild(1);
            PsychologicalViewModel viewModel = psychologicalTestFragment.getViewModel();
            int i2 = R.id.go_psychological_answer_page;
            // The six arguments are the test id, the current title text, the user's choice, the
            // analysis detail, the image URL and the test type.
            Pair[] pairArr = new Pair[6];
            pairArr[0] = new Pair("arg_test_id", psychologicalTestFragment.getTestId());
            FragmentPsychologicalTestBinding fragmentPsychologicalTestBinding2 = psychologicalTestFragment.binding;
            Intrinsics.checkNotNull(fragmentPsychologicalTestBinding2);
            // The title is whatever text the title view holds at this moment, passed as a
            // CharSequence.
            pairArr[1] = new Pair("arg_test_title", fragmentPsychologicalTestBinding2.titleText.getText());
            PsychologicalTestState.SubmittedState submittedState = (PsychologicalTestState.SubmittedState) psychologicalTestState;
            // The answer may be null, in which case the choice, detail and image arguments are all
            // null.
            PsychologicalAnswer psychologicalAnswer = (PsychologicalAnswer) submittedState.answer;
            pairArr[2] = new Pair("arg_user_choice", psychologicalAnswer != null ? psychologicalAnswer.getAnswer() : null);
            PsychologicalAnswer psychologicalAnswer2 = (PsychologicalAnswer) submittedState.answer;
            pairArr[3] = new Pair("arg_answer_analyst", psychologicalAnswer2 != null ? psychologicalAnswer2.getDetail() : null);
            pairArr[4] = new Pair("arg_image_url", psychologicalAnswer2 != null ? psychologicalAnswer2.getImage() : null);
            pairArr[5] = new Pair("arg_test_type", psychologicalTestFragment.testType);
            BaseViewModel.setPageForModel(viewModel, i2, BundleKt.bundleOf(pairArr));
            PsychologicalViewModel viewModel2 = psychologicalTestFragment.getViewModel();
            viewModel2.getClass();
            // Launched after the page request, in the view model's scope, so the call is not tied
            // to the fragment's view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, job) -> CancelBuyTestCoroutineKt.cancelBuyTest(viewModel2, job));
        } else if ((psychologicalTestState instanceof PsychologicalTestState.ErrorState) || !Intrinsics.areEqual(psychologicalTestState, PsychologicalTestState.IdleState.INSTANCE)) {
            FragmentPsychologicalTestBinding fragmentPsychologicalTestBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentPsychologicalTestBinding3);
            fragmentPsychologicalTestBinding3.switcher.setDisplayedChild(1);
        } else {
            FragmentPsychologicalTestBinding fragmentPsychologicalTestBinding4 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentPsychologicalTestBinding4);
            fragmentPsychologicalTestBinding4.switcher.setDisplayedChild(0);
        }
        return Unit.INSTANCE;
    }
}
