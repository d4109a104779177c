/*
 * Holds the data binding for one calendar header view, bound once in the constructor so later
 * updates reuse the binding instead of looking views up again.
 */
package app.ui.handlers;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.miralio.project.selvolor.R;

import com.kizitonwose.calendar.view.ViewContainer;
import app.ui.binding.CalendarHeadBaseBinding;

public final class CalendarHeadViewHolder extends ViewContainer {
    public final CalendarHeadBaseBinding binding;

    public CalendarHeadViewHolder(View view) {
        super(view);
        int i = CalendarHeadBaseBinding.DEFAULT_VALUE;
        // DataBindingUtil.bind returns the binding of a view inflated from a data-binding layout;
        // the cast assumes the view comes from the calendar header layout.
        CalendarHeadBaseBinding calendarHeadBaseBinding = (CalendarHeadBaseBinding) DataBindingUtil.bind(view);
        this.binding = calendarHeadBaseBinding;
    }
}
