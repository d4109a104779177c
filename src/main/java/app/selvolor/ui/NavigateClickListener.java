/*
 * Single click listener class reused wherever tapping a view should close the keyboard, configured
 * only by an integer chosen at construction.
 */
package app.selvolor.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.miralio.project.selvolor.views.question.QASubmitFragment;

/**
 * kind selects the branch, but both branches behave the same: the keyboard of the clicked view's
 * window is closed.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * 0 takes the member editor branch; every other value takes the default branch.
     */
    public NavigateClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                int i = MemberEditFragment.FLAG_NONE;
                // A null view fails here with NullPointerException before hideKeyboard is reached.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ViewBindingAdapter.hideKeyboard(it);
                return;

            default:
                i = QASubmitFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ViewBindingAdapter.hideKeyboard(it);
                return;
        }
    }
}
