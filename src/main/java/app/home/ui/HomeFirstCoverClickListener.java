/*
 * Click listener that opens the psychological test page through the home view model, passing the
 * id of the first cover in its list as arg_test_id.
 */
package app.home.ui;

import android.view.View;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.PsychologicalTestCover;
import com.miralio.project.selvolor.views.home.HomeFragment;

import app.selvolor.coroutines.BaseViewModel;

import java.util.List;

public final class HomeFirstCoverClickListener implements View.OnClickListener {

	public final HomeFragment fragment;

	public final List<PsychologicalTestCover> covers;

	public HomeFirstCoverClickListener(final HomeFragment fragment, final List<PsychologicalTestCover> covers) {
		this.fragment = fragment;
		this.covers = covers;
	}

	@Override
	public final void onClick(final View it) {
		final HomeFragment fragment = this.fragment;
		// Index 0 needs a non-empty list at click time, or IndexOutOfBoundsException is thrown;
		// the id is fetched when the click happens, not when the listener is built.
		fragment.getViewModel().setPage(R.id.go_psychological_test_page, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("arg_test_id", this.covers.get(0).getId())}));
	}
}
