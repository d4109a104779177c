/*
 * Handles a tap on an answer chip, receiving the chip's position. A guest is sent to login. For a
 * paid test, six values are packed into a Bundle and the view model navigates to the answer page.
 * For an unpaid test, a PsychologicalQueryStatusJob is launched in the view model's scope with the
 * chosen answer and the test id. The handler holds the submitted state it was built with, so every
 * tap reads that test's answer list.
 */
package app.home.ui;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.PsychologicalAnswer;
import com.miralio.project.selvolor.data.home.PsychologicalTest;
import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel;
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import state.PsychologicalTestState;
import app.selvolor.coroutines.BaseViewModel;
import app.selvolor.coroutines.PsychologicalQueryStatusJob;

public final class PsychologicalTestSelectionHandler extends Lambda implements Function1 {
    public final PsychologicalTestFragment $this_observeData;
    public final PsychologicalTestState<PsychologicalTest> $this_apply;

    public PsychologicalTestSelectionHandler(PsychologicalTestFragment psychologicalTestFragment, PsychologicalTestState<PsychologicalTest> psychologicalTestState) {
        super(1);
        this.$this_observeData = psychologicalTestFragment;
        this.$this_apply = psychologicalTestState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The position indexes getAnswers() directly. A value outside the list throws
        // IndexOutOfBoundsException.
        int intValue = ((Number) obj).intValue();
        PsychologicalTestFragment psychologicalTestFragment = this.$this_observeData;
        // isNotLoggedIn() answers whether the user is a guest: a guest is asked to sign in
        // (checkLogin) and the tap goes no further.
        if (psychologicalTestFragment.getViewModel().isNotLoggedIn()) {
            psychologicalTestFragment.getViewModel().checkLogin();
        } else {
            // The cast assumes the handler was created from a submitted state. Any other state
            // throws a ClassCastException here.
            PsychologicalTestState.SubmittedState submittedState = (PsychologicalTestState.SubmittedState) this.$this_apply;
            PsychologicalTest psychologicalTest = (PsychologicalTest) submittedState.data;
            // Only Boolean.TRUE counts as paid. A null or false isPaid takes the unpaid branch.
            if (Intrinsics.areEqual(psychologicalTest.isPaid(), Boolean.TRUE)) {
                PsychologicalViewModel viewModel = psychologicalTestFragment.getViewModel();
                // These keys and values make up the answer page's arguments. The answer text,
                // detail and image all come from the same tapped answer.
                Pair parameter = new Pair<String, String>("arg_test_id", psychologicalTestFragment.getTestId());
                Pair parameter2 = new Pair<String, String>("arg_test_title", psychologicalTest.getTitle());
                Pair parameter3 = new Pair<String, String>("arg_user_choice", ((PsychologicalAnswer) psychologicalTest.getAnswers().get(intValue)).getAnswer());
                Pair parameter4 = new Pair<String, String>("arg_answer_analyst", ((PsychologicalAnswer) psychologicalTest.getAnswers().get(intValue)).getDetail());
                Pair parameter5 = new Pair<String, String>("arg_image_url", ((PsychologicalAnswer) psychologicalTest.getAnswers().get(intValue)).getImage());
                Pair parameter6 = new Pair<String, String>("arg_test_type", psychologicalTest.getType());
                // Navigation goes through the view model as a destination id plus a bundle, not
                // through a direct fragment transaction.
                BaseViewModel.setPageForModel(viewModel, R.id.go_psychological_answer_page, BundleKt.bundleOf(new Pair[]{parameter, parameter2, parameter3, parameter4, parameter5, parameter6}));
            } else {
                PsychologicalViewModel viewModel = psychologicalTestFragment.getViewModel();
                String psychologicalTestId = psychologicalTestFragment.getTestId();
                // The answer is looked up before the coroutine starts, so the job works with the
                // answer tapped even if state changes later.
                PsychologicalAnswer answer = (PsychologicalAnswer) psychologicalTest.getAnswers().get(intValue);
                // The job runs in viewModelScope with default start, so it begins right away and
                // is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, job) -> new PsychologicalQueryStatusJob(viewModel, answer, psychologicalTestId).invoke(job));
            }
        }
        return Unit.INSTANCE;
    }
}
