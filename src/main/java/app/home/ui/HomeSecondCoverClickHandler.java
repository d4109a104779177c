/*
 * Click listener for the second test cover on the home screen. It asks the fragment's view model
 * to open the psychological test page, with the id of the cover at index 1 as arg_test_id.
 */
package app.home.ui;

import android.view.View;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.PsychologicalTestCover;
import com.miralio.project.selvolor.views.home.HomeFragment;

import app.selvolor.coroutines.BaseViewModel;

import java.util.List;

public final class HomeSecondCoverClickHandler implements View.OnClickListener {

	public final HomeFragment fragment;

	public final List<PsychologicalTestCover> covers;

	public HomeSecondCoverClickHandler(final HomeFragment fragment, final List<PsychologicalTestCover> covers) {
		this.fragment = fragment;
		this.covers = covers;
	}

	@Override
	public final void onClick(final View it) {
		final HomeFragment fragment = this.fragment;
		// The list needs at least two covers when clicked; with only one, get(1) throws
		// IndexOutOfBoundsException. The id is read at click time.
		fragment.getViewModel().setPage(R.id.go_psychological_test_page, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("arg_test_id", this.covers.get(1).getId())}));
	}
}
