/*
 * Cancel listener for the dialog of PsychologicalTestFragment. It starts cancelBuyTest on the
 * fragment's view model and then dismisses the dialog.
 */
package app.home.ui;

import android.content.DialogInterface;

import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel;
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;

import androidx.lifecycle.ViewModelKt;

import app.selvolor.coroutines.CancelBuyTestCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PsychologicalTestCancelListener implements DialogInterface.OnCancelListener {

	public final PsychologicalTestFragment fragment;

	public PsychologicalTestCancelListener(final PsychologicalTestFragment v) {
		this.fragment = v;
	}

	@Override
	public final void onCancel(final DialogInterface it) {
		final int i = PsychologicalTestFragment.DEFAULT_VALUE;
		final PsychologicalTestFragment fragment = this.fragment;
		// Throws if the listener was built with a null fragment.
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		final PsychologicalViewModel viewModel = fragment.getViewModel();
		// The coroutine runs in viewModelScope, so it outlives the dialog and stops only if it
		// finishes or the view model is cleared; launch returns at once, so the dismiss does not
		// wait for it.
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, job) -> CancelBuyTestCoroutineKt.cancelBuyTest(viewModel, job));
		it.dismiss();
	}
}
