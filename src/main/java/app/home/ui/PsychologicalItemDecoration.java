/*
 * Pads every item of the PsychologicalListFragment's list by 5dp on each side, so neighbouring
 * items end up twice that apart and outer items sit 5dp from the list edge.
 */
package app.home.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.views.home.PsychologicalListFragment;

import app.util.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PsychologicalItemDecoration extends RecyclerView.ItemDecoration {
    public final PsychologicalListFragment fragment;

    public PsychologicalItemDecoration(PsychologicalListFragment fm) {
        this.fragment = fm;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        Fragment psychologicalListFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is detached when
        // RecyclerView asks for offsets; the same conversion runs once per side on every call.
        outRect.right = DisplayUtils.dpToPx(psychologicalListFragment.requireContext(), 5);
        outRect.left = DisplayUtils.dpToPx(psychologicalListFragment.requireContext(), 5);
        outRect.top = DisplayUtils.dpToPx(psychologicalListFragment.requireContext(), 5);
        outRect.bottom = DisplayUtils.dpToPx(psychologicalListFragment.requireContext(), 5);
    }
}
