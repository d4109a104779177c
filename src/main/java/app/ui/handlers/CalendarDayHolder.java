/*
 * Holds one day cell of the calendar. It keeps the cell's data binding, the label showing the day
 * number, a flag that CalendarAdapter sets and CalendarClickListener reads to allow taps, and the
 * date that was today when the cell was built.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import com.kizitonwose.calendar.view.ViewContainer;

import com.miralio.project.selvolor.R;

import java.time.LocalDate;

import app.ui.binding.ItemSelectedBindingBase;

public final class CalendarDayHolder extends ViewContainer {
    public final ItemSelectedBindingBase binding;
    /**
     * Written by CalendarAdapter.bind and read on each tap; false until the first bind.
     */
    public boolean isClickable;
    public final TextView dayText;
    public final LocalDate today;

    public CalendarDayHolder(View view) {
        super(view);

        // DataBindingUtil.bind returns null if the view is not the root of a data-binding layout,
        // and the next line would then throw NullPointerException.
        this.binding = (ItemSelectedBindingBase) DataBindingUtil.bind(
                view
        );

        this.dayText = binding.labelText;
        // Read once per holder, so a long-lived holder keeps the day it was created on.
        this.today = LocalDate.now();
    }
}
