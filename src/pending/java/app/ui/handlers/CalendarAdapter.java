package app.ui.handlers;

import android.view.View;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.viewmodels.ConsultViewModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Binds calendar day cells. selectedDates holds the days on offer, and selectedDate is the one
 * currently chosen.
 */
public final class CalendarAdapter implements od.e_2 {
    /**
     * When this list is empty, every month day except today is greyed out and unclickable.
     */
    public final ArrayList<LocalDate> selectedDates;
    public LocalDate selectedDate;
    public final ConsultViewModel viewModel;

    public CalendarAdapter(ConsultViewModel viewModel) {
        this.viewModel = viewModel;
        this.selectedDates = new ArrayList<>();
    }

    @Override
    public final a2.e_2 a(View view) {
        return new CalendarDayHolder(view);
    }

    @Override
    public final void b(a2.e_2 holder, Object data) {
        CalendarDayHolder container = (CalendarDayHolder) holder;
        md.a_2 dayData = (md.a_2) data;

        LocalDate selectedDate = this.selectedDate;
        ArrayList<LocalDate> selectedDates = this.selectedDates;
        LocalDate date = dayData.v;

        date.getYear();
        date.getMonthValue();
        date.getDayOfMonth();
        Objects.toString(dayData.w);

        container.dayText.setText(String.valueOf(date.getDayOfMonth()));

        // Holders are reused, so each month-day bind first resets colour, background, clickability
        // and the selected flag before applying this day's rules.
        if (dayData.w == md.c_2.MonthDate) {
            container.dayText.setBackground(null);
            a2.e_2.u(container.dayText, R.color.white);
            container.isClickable = true;
            container.binding.setSelected(Boolean.FALSE);

            // Today is highlighted and never selectable, even if it appears in selectedDates.
            if (te.i_2.a(date, container.today)) {
                a2.e_2.u(container.dayText, R.color.color_0a84ff);
                container.isClickable = false;

            } else {
                LocalDate selectedDateVal = null;

                // Look the day up among the selectable dates
                if (selectedDates != null) {
                    for (LocalDate obj : selectedDates) {
                        if (te.i_2.a(obj, date)) {
                            selectedDateVal = obj;
                            break;
                        }
                    }
                }

                if (selectedDateVal != null) {
                    // An offered day that is not the chosen one keeps the reset white look and
                    // stays clickable.
                    if (te.i_2.a(date, selectedDate)) {
                        container.binding.setSelected(Boolean.TRUE);
                        a2.e_2.u(container.dayText, R.color.dark_beige);
                        container.dayText.setBackgroundResource(R.drawable.bg_solid_oval);
                        b1.a_2.j(a0.a_2.d.a(container.dayText.getContext(), R.color.dark_beige_61), container.dayText);

                    }
                } else {
                    a2.e_2.u(container.dayText, R.color.color_666666);
                    container.dayText.setBackground(null);
                    container.isClickable = false;
                    container.binding.setSelected(Boolean.FALSE);
                }
            }
        } else {
            // Days outside the month skip the reset, but CalendarClickListener ignores clicks on
            // them through its month check.
            b1.a_2.t(container.dayText);
        }
        // A new listener is attached on each bind with this day's data, so a reused holder never
        // acts on a previous day.
        container.binding.P.setOnClickListener(new CalendarClickListener(dayData, container, this, 0));
    }
}
