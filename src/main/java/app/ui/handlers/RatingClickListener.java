/*
 * One click listener class serves two actions on the rating screen, chosen by the action code
 * given at construction. Action 0 hides the keyboard for the comment input and then clears its
 * focus. Any other code navigates back from the fragment.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import app.ui.binding.SearchFilterBindingBase;

import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment;

import util.NavigationUtils;

import b1.ViewBindingAdapter;

public final class RatingClickListener implements View.OnClickListener {
    public final AppointmentRatingFragment fragment;
    /**
     * 0 selects the keyboard-dismiss branch; every other value, not only 1, selects the back
     * navigation.
     */
    public final int action;

    public RatingClickListener(AppointmentRatingFragment appointmentRatingFragment, int action) {
        this.action = action;
        this.fragment = appointmentRatingFragment;
    }

    @Override
    public final void onClick(View view) {
        AppointmentRatingFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SearchFilterBindingBase binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText etCommentary = binding.searchInput;
                Intrinsics.checkNotNullExpressionValue(etCommentary, "binding.searchInput");
                // The keyboard is hidden before the focus is cleared. Both steps read the binding,
                // and each throws if it is unset.
                ViewBindingAdapter.hideKeyboard(etCommentary);
                SearchFilterBindingBase binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.searchInput.clearFocus();
                break;
            }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This branch never touches the binding, so an unset binding does not affect it.
                NavigationUtils.navigateBack(fragment);
                break;
        }
    }
}
