/*
 * Opens the psychological test page through the home view model, passing the id of the second
 * cover in its list under the key arg_test_id.
 */
package app.home.ui;

import android.view.View;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.PsychologicalTestCover;
import com.miralio.project.selvolor.views.home.HomeFragment;

import app.selvolor.coroutines.BaseViewModel;

import java.util.List;

public final class HomeSecondCoverClickListener implements View.OnClickListener {

	public final HomeFragment fragment;

	public final List<PsychologicalTestCover> covers;

	public HomeSecondCoverClickListener(final HomeFragment fragment, final List<PsychologicalTestCover> covers) {
		this.fragment = fragment;
		this.covers = covers;
	}

	@Override
	public final void onClick(final View it) {
		final HomeFragment fragment = this.fragment;
		// Index 1 needs at least two covers in the list at click time, or get(1) throws
		// IndexOutOfBoundsException. The id is fetched when the click happens, not when the
		// listener is built.
		fragment.getViewModel().setPage(R.id.go_psychological_test_page, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("arg_test_id", this.covers.get(1).getId())}));
	}
}
