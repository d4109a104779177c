package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment;

import java.util.List;

import app.selvolor.ui.TransactionRecordFragment2;

/**
 * One listener for two pages, picked by kind. Kind 1: the rating page's tag chips; the submit
 * button follows the form's validity. Kind 3: the transaction record page's pull to refresh; the
 * records load again.
 */
public final class UiEventHandler implements ChipGroup.OnCheckedStateChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public UiEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        if (kind == 1) {
            AppointmentRatingFragment fragment = (AppointmentRatingFragment) target;
            fragment.binding.submitButton.setEnabled(fragment.isFormValid());
        }
    }

    @Override
    public void onRefresh() {
        if (kind == 3) {
            ((TransactionRecordFragment2) target).getRecordViewModel().refresh();
        }
    }
}
