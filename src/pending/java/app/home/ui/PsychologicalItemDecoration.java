package app.home.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.views.home.PsychologicalListFragment;

public final class PsychologicalItemDecoration extends RecyclerView.ItemDecoration {
    public final PsychologicalListFragment fragment;

    public PsychologicalItemDecoration(PsychologicalListFragment fm) {
        this.fragment = fm;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        te.i_2.f("outRect", outRect);
        te.i_2.f("view", view);
        te.i_2.f("parent", parent);
        te.i_2.f("state", state);
        Fragment psychologicalListFragment = this.fragment;
        outRect.right = n8.a_2.u(psychologicalListFragment.requireContext(), 5);
        outRect.left = n8.a_2.u(psychologicalListFragment.requireContext(), 5);
        outRect.top = n8.a_2.u(psychologicalListFragment.requireContext(), 5);
        outRect.bottom = n8.a_2.u(psychologicalListFragment.requireContext(), 5);
    }
}
