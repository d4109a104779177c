/*
 * Draws each day cell of a month calendar and decides which days the user may pick. The calendar
 * library calls create to wrap a day view in a CalendarDayHolder, then calls bind whenever a day
 * is shown. bind styles the cell from two shared fields, the list of selectable dates and the
 * chosen date, and attaches a CalendarClickListener. On a tap, that listener writes the date back
 * into both selectedDate and the ConsultViewModel's selected-date LiveData, so the next bind draws
 * the day as chosen.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import android.view.View;

import b1.ViewBindingAdapter;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.MonthDayBinder;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.viewmodels.ConsultViewModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Objects;

public final class CalendarAdapter implements MonthDayBinder<CalendarDayHolder> {
    /**
     * Dates the user may pick, matched with equals. Nothing in this class adds to the list, and
     * while it is empty every in-month day other than today is drawn grey and ignores taps.
     */
    public final ArrayList<LocalDate> selectedDates;
    /**
     * The chosen day, or null before any tap. CalendarClickListener case 0 sets it, and bind
     * compares each pickable day against it to apply the selected style.
     */
    public LocalDate selectedDate;
    /**
     * Holds the selected-date LiveData that the click listener updates on each valid tap.
     */
    public final ConsultViewModel viewModel;

    public CalendarAdapter(ConsultViewModel viewModel) {
        this.viewModel = viewModel;
        this.selectedDates = new ArrayList<>();
    }

    @Override
    public final CalendarDayHolder create(View view) {
        // The holder binds the view once and fixes today's date at that moment, so both live as
        // long as the cell is reused.
        return new CalendarDayHolder(view);
    }

    @Override
    public final void bind(CalendarDayHolder holder, CalendarDay data) {
        CalendarDayHolder container = holder;
        CalendarDay dayData = data;

        LocalDate selectedDate = this.selectedDate;
        ArrayList<LocalDate> selectedDates = this.selectedDates;
        LocalDate date = dayData.getDate();

        date.getYear();
        date.getMonthValue();
        date.getDayOfMonth();
        Objects.toString(dayData.getPosition());

        // Every position gets its day number, including days of neighbouring months, but only
        // in-month days are then styled and made visible.
        container.dayText.setText(String.valueOf(date.getDayOfMonth()));

        if (dayData.getPosition() == DayPosition.MonthDate) {
            // Holders are reused for other days, so this branch first resets the background,
            // colour, visibility, click flag and selected state that an earlier bind may have
            // changed, and only then applies this day's state.
            container.dayText.setBackground(null);
            container.dayText.setTextColor(ContextCompat.getColor(container.dayText.getContext(), R.color.white));
            container.dayText.setVisibility(View.VISIBLE);
            container.isClickable = true;
            container.binding.setSelected(Boolean.FALSE);

            // Today is compared with the date captured when the holder was created, so a holder
            // made before midnight keeps matching the earlier day. Today is never pickable, even
            // when it is in selectedDates.
            if (Intrinsics.areEqual(date, container.today)) {
                container.dayText.setTextColor(ContextCompat.getColor(container.dayText.getContext(), R.color.color_0a84ff));
                container.isClickable = false;

            } else {
                // Stays null unless the date is found in selectedDates.
                LocalDate selectedDateVal = null;

                // Look the day up among the selectable dates
                if (selectedDates != null) {
                    for (LocalDate obj : selectedDates) {
                        if (Intrinsics.areEqual(obj, date)) {
                            selectedDateVal = obj;
                            break;
                        }
                    }
                }

                // A pickable day gets the selected look only when it also equals selectedDate;
                // otherwise it keeps the white, clickable reset state. Example: with selectedDates
                // holding days 10 and 12 and selectedDate on day 12, day 12 is drawn selected, day
                // 10 plain white, and day 11 grey.
                if (selectedDateVal != null) {
                    if (Intrinsics.areEqual(date, selectedDate)) {
                        container.binding.setSelected(Boolean.TRUE);
                        container.dayText.setTextColor(ContextCompat.getColor(container.dayText.getContext(), R.color.dark_beige));
                        container.dayText.setBackgroundResource(R.drawable.bg_solid_oval);
                        ViewBindingAdapter.setTint(ContextCompat.getColor(container.dayText.getContext(), R.color.dark_beige_61), container.dayText);

                    }
                } else {
                    // Days outside the list are greyed and marked unclickable, so a tap on them
                    // changes nothing.
                    container.dayText.setTextColor(ContextCompat.getColor(container.dayText.getContext(), R.color.color_666666));
                    container.dayText.setBackground(null);
                    container.isClickable = false;
                    container.binding.setSelected(Boolean.FALSE);
                }
            }
        } else {
            // isClickable keeps whatever an earlier bind set, but the click listener tests the
            // position first, so these days never become selected.
            ViewBindingAdapter.hide(container.dayText);
        }
        // A new listener is attached on every bind and carries this day, holder and adapter, so a
        // tap always refers to the day last bound to the holder.
        container.binding.getRoot().setOnClickListener(new CalendarClickListener(dayData, container, this, 0));
    }
}
