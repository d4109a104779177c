/*
 * Reacts to a time chosen in BookingFragment's spinner. The chosen label goes on the submit view,
 * and the matching value becomes the fragment's selectedTime. The matching timestamp from info is
 * copied into the fragment's own ConsultInfo, and the fragment then rechecks whether booking is
 * enabled. labels, values and info's times are all indexed by the same spinner position, so they
 * must share its order and be at least as long as its item list.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.ui.binding.ConsultCalendarBaseBinding;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.appointment.BookingFragment;

import java.util.ArrayList;
import java.util.List;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BookingFragment fragment;
    public final ArrayList<String> labels;
    public final ArrayList<String> values;
    public final ConsultInfo info;

    public SpinnerSelectionListener(BookingFragment fragment,
                                    ArrayList<String> labels,
                                    ArrayList<String> values,
                                    ConsultInfo info) {
        this.fragment = fragment;
        this.labels = labels;
        this.values = values;
        this.info = info;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selected item's own text is cleared, so the spinner face stays blank and the choice
        // shows on tvSubmit instead.
        if (view instanceof TextView) {
            ((TextView) view).setText("");
        }

        BookingFragment bookingFragment = fragment;
        ConsultCalendarBaseBinding consultCalendarBaseBinding = bookingFragment.binding;
        if (consultCalendarBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        consultCalendarBaseBinding.tvSubmit.setText(labels.get(position));
        bookingFragment.selectedTime = values.get(position);

        ConsultInfo consultInfo = bookingFragment.consultInfo;
        // The timestamp goes into bookingFragment.consultInfo, which may be a different object
        // from info; when the fragment has no ConsultInfo, nothing is stored.
        if (consultInfo != null) {
            // 從 ConsultInfo 的 times 中取得對應時間戳
            Long time = null;
            if (info != null) {
                List<Long> times = info.getTimes();
                if (times != null) {
                    time = times.get(position);
                }
            }
            // When info or its times are null, the start time is set to null rather than left
            // unchanged.
            consultInfo.setStartTime(time);
        }

        // Called last so the check sees the new selectedTime and start time together with the
        // current selectedDate.
        bookingFragment.updateBookingEnabled(bookingFragment.selectedDate);
    }

    /**
     * Nothing is cleared here, so the last choice stays in the fragment.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
