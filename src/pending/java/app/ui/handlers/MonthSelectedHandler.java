package app.ui.handlers;

import app.ui.binding.ConsultCalendarBaseBinding;
import com.miralio.project.selvolor.views.appointment.BookingFragment;
import te.v_2;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/**
 * Stores the picked month in the shared holder, then shows it in the header as a two-digit month,
 * a slash and a four-digit year.
 */
public final class MonthSelectedHandler extends te.j_2 implements se.l_2 {
    public final BookingFragment this$0;
    public final v_2<YearMonth> $currentMonth;

    public MonthSelectedHandler(v_2<YearMonth> currentMonth, BookingFragment bookingFragment) {
        super(1);
        this.$currentMonth = currentMonth;
        this.this$0 = bookingFragment;
    }

    @Override
    public final Object b(Object item) {
        md.b_2 calendarItem = (md.b_2) item;
        te.i_2.f("it", calendarItem);
        // The holder is updated first, so the header text is formatted from the new month.
        this.$currentMonth.v = calendarItem.v;
        ConsultCalendarBaseBinding consultCalendarBaseBinding = this.this$0.binding;
        // A null binding means the fragment's view is gone. It ends in an exception instead of a
        // silent skip.
        if (consultCalendarBaseBinding == null) {
            te.i_2.l("binding");
            throw null;
        }
        String format = DateTimeFormatter.ofPattern("MM / yyyy").format(this.$currentMonth.v);
        consultCalendarBaseBinding.tvDate.setText((CharSequence) format);
        return ge.m_2.a;
    }
}
