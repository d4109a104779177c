package app.selvolor.ui;

import android.view.View;

import app.util.ViewBindingAdapter;
import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.miralio.project.selvolor.views.question.QASubmitFragment;

/**
 * kind selects the branch, but both branches behave the same: the clicked view is passed to
 * ViewBindingAdapter.handleClick.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final int kind;

    public NavigateClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View it) {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                int i = MemberEditFragment.FLAG_NONE;
                te.i_2.e("it", it);
                ViewBindingAdapter.handleClick(it);
                return;

            default:
                i = QASubmitFragment.INITIAL_VALUE;
                te.i_2.e("it", it);
                ViewBindingAdapter.handleClick(it);
                return;
        }
    }
}
