package app.ui.handlers;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.miralio.project.selvolor.R;

import adapters.BaseViewHolder;
import app.ui.binding.CalendarHeadBaseBinding;

public final class CalendarHeadViewHolder extends BaseViewHolder {
    public final CalendarHeadBaseBinding binding;

    public CalendarHeadViewHolder(View view) {
        super(view);
        int i = CalendarHeadBaseBinding.NO_ID;
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        // Binds the already inflated item view instead of inflating a new one, so the view must
        // come from item_calendar_head for the cast to hold.
        CalendarHeadBaseBinding calendarHeadBaseBinding = (CalendarHeadBaseBinding) c_2.a(ViewDataBinding.u0(null), view, R.layout.item_calendar_head);
        this.binding = calendarHeadBaseBinding;
    }
}
