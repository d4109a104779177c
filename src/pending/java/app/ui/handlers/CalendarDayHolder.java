package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;

import java.time.LocalDate;

import app.ui.binding.ItemSelectedBindingBase;

/**
 * One calendar day cell. CalendarAdapter sets isClickable on every bind of a month day.
 */
public final class CalendarDayHolder extends a2.e_2 {
    public final ItemSelectedBindingBase binding;
    public boolean isClickable;
    public final TextView dayText;
    public final LocalDate today;

    public CalendarDayHolder(View view) {
        super(view);

        this.binding = (ItemSelectedBindingBase) androidx.databinding.c_2.a(
                ViewDataBinding.u0(null),
                view,
                R.layout.list_item_calendar_day
        );

        this.dayText = binding.listItemCalendarDayText;
        // today is fixed when the holder is created, so a holder kept past midnight still treats
        // the earlier date as today.
        this.today = LocalDate.now();
    }
}
