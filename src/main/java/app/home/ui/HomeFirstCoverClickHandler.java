/*
 * Click listener for the first psychological test cover on the home screen. It asks the fragment's
 * view model to open the test page, passing the id of the cover at index 0 under the key
 * arg_test_id.
 */
package app.home.ui;

import android.view.View;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.PsychologicalTestCover;
import com.miralio.project.selvolor.views.home.HomeFragment;

import app.selvolor.coroutines.BaseViewModel;

import java.util.List;

public final class HomeFirstCoverClickHandler implements View.OnClickListener {

	public final HomeFragment fragment;

	public final List<PsychologicalTestCover> covers;

	public HomeFirstCoverClickHandler(final HomeFragment fragment, final List<PsychologicalTestCover> covers) {
		this.fragment = fragment;
		this.covers = covers;
	}

	@Override
	public final void onClick(final View it) {
		final HomeFragment fragment = this.fragment;
		// The list must hold at least one cover when the click happens, or get(0) throws
		// IndexOutOfBoundsException; the id is read at click time, not at construction.
		fragment.getViewModel().setPage(R.id.go_psychological_test_page, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("arg_test_id", this.covers.get(0).getId())}));
	}
}
