package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Header binder; the order of daysOfWeek decides which label each header child gets.
 */
public final class DayOfWeekHeaderBinder implements od.f_2 {
    public final List<DayOfWeek> daysOfWeek;

    /**
     * Needs at least as many entries as the header has text children, or get(i) throws
     * IndexOutOfBoundsException.
     */
    public DayOfWeekHeaderBinder(ArrayList daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    @Override
    public final a2.e_2 a(View view) {
        return new CalendarHeadViewHolder(view);
    }

    @Override
    public final void b(a2.e_2 viewContainer, Object data) {
        CalendarHeadViewHolder container = (CalendarHeadViewHolder) viewContainer;
        md.b_2 calendarItem = (md.b_2) data;
        te.i_2.f("container", container);
        te.i_2.f("data", calendarItem);
        List<DayOfWeek> daysOfWeek = this.daysOfWeek;
        te.i_2.f("daysOfWeek", daysOfWeek);
        LinearLayout linearLayout = container.binding.itemCalendarHeadLayout;
        te.i_2.e("binding.itemCalendarHeadLayout", linearLayout);
        int i = 0;
        // Label each header child with the short English name of the matching day
        gh.u_2 textViews = gh.s_2.U(new l0.m0_2(linearLayout), TextViewCaster.instance);
        Iterator it = textViews.a.iterator();
        while (it.hasNext()) {
            Object next = textViews.b.b(it.next());
            int i2 = i + 1;
            // i counts up from 0, so the other branch is reached only after int overflow.
            if (i >= 0) {
                ((TextView) next).setText(daysOfWeek.get(i).getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
                i = i2;
            } else {
                c9.w.u0();
                throw null;
            }
        }
    }
}
