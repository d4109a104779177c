/*
 * Binds the header row of each calendar month to weekday labels. create wraps a header view in a
 * CalendarHeadViewHolder. bind walks the children of that holder's container layout in order,
 * casts each one to TextView, and sets its text from the daysOfWeek list given at construction.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import androidx.core.view.ViewGroupKt;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DayOfWeekHeaderBinder implements MonthHeaderFooterBinder<CalendarHeadViewHolder> {
    /**
     * The order of this list decides which label each header child gets: child n reads entry n.
     */
    public final List<DayOfWeek> daysOfWeek;

    public DayOfWeekHeaderBinder(List daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    @Override
    public final CalendarHeadViewHolder create(View view) {
        return new CalendarHeadViewHolder(view);
    }

    @Override
    public final void bind(CalendarHeadViewHolder viewContainer, CalendarMonth data) {
        CalendarHeadViewHolder container = viewContainer;
        CalendarMonth calendarItem = data;
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(calendarItem, "data");
        // The month data is only null-checked, so every month gets the same labels.
        List<DayOfWeek> daysOfWeek = this.daysOfWeek;
        Intrinsics.checkNotNullParameter(daysOfWeek, "daysOfWeek");
        LinearLayout linearLayout = container.binding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.itemCalendarHeadLayout");
        int i = 0;
        // Label each header child with the short English name of the matching day
        Sequence textViews = SequencesKt.map(ViewGroupKt.getChildren(linearLayout), TextViewCaster.INSTANCE);
        // For example, with daysOfWeek starting at SUNDAY, the first child reads "Sun" and the
        // second reads "Mon".
        Iterator it = textViews.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // This guards against the counter wrapping past Integer.MAX_VALUE, which throws
            // instead of reading a negative index.
            if (i >= 0) {
                ((TextView) next).setText(daysOfWeek.get(i).getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }
}
