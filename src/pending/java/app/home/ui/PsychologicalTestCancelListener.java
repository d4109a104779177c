package app.home.ui;

import android.content.DialogInterface;

import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel;
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;

import app.selvolor.coroutines.CancelBuyTestCoroutine;

/**
 * Cancelling the purchase dialog starts CancelBuyTestCoroutine for the fragment's view model, then
 * dismisses the dialog.
 */
public final class PsychologicalTestCancelListener implements DialogInterface.OnCancelListener {

	public final PsychologicalTestFragment fragment;

	public PsychologicalTestCancelListener(final PsychologicalTestFragment v) {
		this.fragment = v;
	}

	@Override
	public final void onCancel(final DialogInterface it) {
		final int i = PsychologicalTestFragment.DEFAULT_VALUE;
		final PsychologicalTestFragment fragment = this.fragment;
		te.i_2.f("this$0", fragment);
		final PsychologicalViewModel viewModel = fragment.getViewModel();
		jh.f_2.g(b1.a_2.s(viewModel), null, 0, new CancelBuyTestCoroutine(viewModel, null), 3);
		it.dismiss();
	}
}
