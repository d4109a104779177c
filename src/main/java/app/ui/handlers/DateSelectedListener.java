/*
 * Handles a date picked on the booking calendar. The cells of the previous and new selection are
 * refreshed, the new date is stored on the fragment, and the fragment re-evaluates whether booking
 * is possible. For a non-null date, a coroutine in the view lifecycle scope then loads available
 * times from the start of that day. Returns Unit, as a Kotlin one-argument function.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import com.miralio.project.selvolor.views.appointment.BookingFragment;
import com.kizitonwose.calendar.view.CalendarView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Objects;

import app.ui.binding.ConsultCalendarBaseBinding;

public final class DateSelectedListener extends Lambda implements Function1 {
    public final BookingFragment fragment;
    public DateSelectedListener(BookingFragment fragment) { super(1); this.fragment = fragment; }
    @Override public final Object invoke(Object p0) {
        LocalDate date = (LocalDate) p0;
        BookingFragment fragment = this.fragment;
        // Picking the same date again skips the redraw, but the enable check and the time load
        // below still run.
        if (!Objects.equals(date, fragment.selectedDate)) {
            // Both old and new cells are redrawn, so the old one loses its highlight and the new
            // one gains it; passing null clears the selection and redraws only the old cell.
            LocalDate localDate = fragment.selectedDate;
            if (localDate != null) {
                ConsultCalendarBaseBinding binding = fragment.binding;
                CalendarView calendar = binding.calendar;
                calendar.notifyDateChanged(localDate);
            }
            if (date != null) {
                ConsultCalendarBaseBinding binding2 = fragment.binding;
                CalendarView calendar2 = binding2.calendar;
                calendar2.notifyDateChanged(date);
            }
            fragment.selectedDate = date;
        }
        // Reads the field, which now equals date, so a null date disables or enables booking in
        // the same way as any cleared selection.
        fragment.updateBookingEnabled(fragment.selectedDate);
        if (date != null) {
            // Midnight in the device's default time zone; epoch seconds times 1000 give
            // milliseconds, so 86,400 seconds becomes 86,400,000 ms.
            ZonedDateTime startOfDay = date.atStartOfDay(ZoneId.systemDefault());
            long long1 = startOfDay.toEpochSecond();
            // Start of the selected day in milliseconds.
            final long dayStart = long1 * 1000;
            // The load runs in the view lifecycle scope and is cancelled when the view is
            // destroyed. This code keeps no job, so a quick second pick starts another load
            // without cancelling the first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new AvailableTimeLoader(fragment, dayStart).invoke(scope, continuation));
        }
        return Unit.INSTANCE;
    }
}
