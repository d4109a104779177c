/*
 * Callback for a month change in BookingFragment's calendar: it stores the new YearMonth in a
 * shared reference and writes it as the calendar title. The Ref.ObjectRef is shared with the code
 * that built this handler, so that code sees the latest month after each call.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.ConsultCalendarBaseBinding;
import com.miralio.project.selvolor.views.appointment.BookingFragment;
import com.kizitonwose.calendar.core.CalendarMonth;
import kotlin.jvm.internal.Ref;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

public final class MonthSelectedHandler extends Lambda<Unit> implements Function1<CalendarMonth, Unit> {
    public final BookingFragment this$0;
    public final Ref.ObjectRef<YearMonth> $currentMonth;

    public MonthSelectedHandler(Ref.ObjectRef<YearMonth> currentMonth, BookingFragment bookingFragment) {
        super(1);
        this.$currentMonth = currentMonth;
        this.this$0 = bookingFragment;
    }

    @Override
    public final Unit invoke(CalendarMonth item) {
        CalendarMonth calendarItem = item;
        Intrinsics.checkNotNullParameter(calendarItem, "it");
        this.$currentMonth.element = calendarItem.getYearMonth();
        ConsultCalendarBaseBinding consultCalendarBaseBinding = this.this$0.binding;
        // Reaching this before the fragment's binding is set throws the uninitialized-property
        // exception rather than a NullPointerException.
        if (consultCalendarBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The pattern gives the two-digit month, a spaced slash and the four-digit year, so month
        // 3 starts with 03 followed by " / ".
        String format = DateTimeFormatter.ofPattern("MM / yyyy").format(this.$currentMonth.element);
        consultCalendarBaseBinding.bookingCalendarTitle.setText((CharSequence) format);
        return Unit.INSTANCE;
    }
}
