/*
 * Collects emitted consult records into the calendar of a BookingFragment. Each emitted value is
 * cast to ConsultInfo and applied only when both its teacher id and its product id equal those of
 * the fragment's current consultInfo, with two nulls counting as equal. On a match it puts the
 * record into the binding, clears the day binder's single selectedDate, rebuilds its selectedDates
 * from the record's reserve dates, and asks the calendar view to redraw. The fragment's binding
 * must be set before any matching value arrives.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.appointment.BookingFragment;

import app.ui.binding.ConsultCalendarBaseBinding;
import kotlinx.coroutines.flow.FlowCollector;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;

public final class BookingInfoCollector<T> implements FlowCollector<Object> {
    public final BookingFragment bookingFragment;

    public BookingInfoCollector(BookingFragment bookingFragment) {
        this.bookingFragment = bookingFragment;
    }

    @Override
    public final Object emit(Object t10, Continuation<? super Unit> continuation) {
        ConsultInfo consultInfo = (ConsultInfo) t10;
        String str = null;
        // A null emission gives a null teacher id, so it matches only when the fragment's
        // consultInfo, or its teacher id, is also null.
        String teacherId = consultInfo != null ? consultInfo.getTeacherId() : null;
        BookingFragment bookingFragment = this.bookingFragment;
        ConsultInfo consultInfo2 = bookingFragment.consultInfo;
        if (Intrinsics.areEqual(teacherId, consultInfo2 != null ? consultInfo2.getTeacherId() : null)) {
            String productId = consultInfo != null ? consultInfo.getProductId() : null;
            ConsultInfo consultInfo3 = bookingFragment.consultInfo;
            if (consultInfo3 != null) {
                str = consultInfo3.getProductId();
            }
            if (Intrinsics.areEqual(productId, str)) {
                ConsultCalendarBaseBinding consultCalendarBaseBinding = bookingFragment.binding;
                Object obj = null;
                if (consultCalendarBaseBinding != null) {
                    consultCalendarBaseBinding.setConsultInfo(consultInfo);
                    // The same lazily built CalendarAdapter is read twice. The first read clears
                    // selectedDate, so the earlier single-day choice is dropped before the date
                    // list is rebuilt.
                    Lazy dayBinderLazy = bookingFragment.getDayBinderLazy();
                    ((CalendarAdapter) dayBinderLazy.getValue()).selectedDate = null;
                    CalendarAdapter dayBinder = (CalendarAdapter) dayBinderLazy.getValue();
                    if (consultInfo != null) {
                        obj = consultInfo.getReserveDates();
                    }
                    // When the record has no reserve dates, the previous selectedDates are left as
                    // they were.
                    if (obj != null) {
                        // The list is cleared and refilled in place, so the adapter keeps the same
                        // list object.
                        ArrayList<LocalDate> arrayList = dayBinder.selectedDates;
                        arrayList.clear();
                        Iterator it = ((Iterable) obj).iterator();
                        while (it.hasNext()) {
                            // Each entry is taken as epoch milliseconds and turned into a date in
                            // the device's default zone. For example, 0 becomes 1970-01-01 in UTC
                            // but 1969-12-31 in any zone west of UTC.
                            LocalDate atDate = Instant.ofEpochMilli(((Number) it.next()).longValue()).atZone(ZoneId.systemDefault()).toLocalDate();
                            arrayList.add(atDate);
                            atDate.getYear();
                            atDate.getMonthValue();
                            atDate.getDayOfMonth();
                        }
                    } else {
                        dayBinder.getClass();
                    }
                    // The redraw comes after the list update, so cells are bound against the new
                    // dates.
                    ConsultCalendarBaseBinding consultCalendarBaseBinding2 = bookingFragment.binding;
                    if (consultCalendarBaseBinding2 != null) {
                        consultCalendarBaseBinding2.calendar.notifyCalendarChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // On a matching emission, a missing binding throws
                    // UninitializedPropertyAccessException instead of being skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Emissions that do not match fall through to here without touching the UI.
        return Unit.INSTANCE;
    }
}
