/*
 * Action that starts buying the current psychological test. It reads the test id from the fragment
 * and launches buyTest for that id in the view model's scope, returning immediately.
 * PsychologicalResultCollector hands it to the confirm button of its dialog.
 */
package app.home.ui;

import androidx.lifecycle.ViewModelKt;

import app.selvolor.coroutines.BuyTestCoroutineKt;
import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel;
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PsychologicalTestSubmitAction extends Lambda implements Function0 {
    public final /* synthetic */ PsychologicalTestFragment fragment;

    public PsychologicalTestSubmitAction(PsychologicalTestFragment psychologicalTestFragment) {
        super(0);
        this.fragment = psychologicalTestFragment;
    }

    @Override
    public final Object invoke() {
        int i = PsychologicalTestFragment.DEFAULT_VALUE;
        PsychologicalTestFragment this$0 = this.fragment;
        PsychologicalViewModel viewModel = this$0.getViewModel();
        String psychologicalTestId = this$0.getTestId();
        // A null test id throws NullPointerException here, before any coroutine is launched.
        Intrinsics.checkNotNullExpressionValue(psychologicalTestId, "psychologicalTestId");
        viewModel.getClass();
        // viewModelScope keeps the purchase running after the dialog closes and cancels it when
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, job) -> BuyTestCoroutineKt.buyTest(viewModel, psychologicalTestId, job));
        return Unit.INSTANCE;
    }
}
