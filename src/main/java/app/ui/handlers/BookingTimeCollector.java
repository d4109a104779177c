/*
 * Fills the time picker of a BookingFragment from emitted consult records. An emission is used
 * only when its product id equals the product id of the fragment's current consultInfo, and its
 * reserve date equals the timestamp given at construction, so records for any other date are
 * ignored. The time group is shown or hidden by whether the record has times. Each time, given as
 * epoch milliseconds, is formatted as hours and minutes and fed to a new spinner adapter. A
 * SpinnerSelectionListener receives the labels, the list of product ids and the record itself.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.Group;

import b1.ViewBindingAdapter;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.views.appointment.BookingFragment;

import app.ui.binding.ConsultCalendarBaseBinding;
import kotlinx.coroutines.flow.FlowCollector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class BookingTimeCollector<T> implements FlowCollector<Object> {
    public final BookingFragment bookingFragment;
    /**
     * Epoch-millisecond reserve date that this collector accepts; it is compared exactly with
     * ConsultInfo.getReserveDate.
     */
    public final long timestamp;

    public BookingTimeCollector(BookingFragment bookingFragment, long j) {
        this.bookingFragment = bookingFragment;
        this.timestamp = j;
    }

    @Override
    public final Object emit(Object t10, Continuation<? super Unit> continuation) {
        String str;
        boolean z10;
        ConsultInfo consultInfo = (ConsultInfo) t10;
        if (consultInfo != null) {
            str = consultInfo.getProductId();
        } else {
            str = null;
        }
        BookingFragment bookingFragment = this.bookingFragment;
        ConsultInfo consultInfo2 = bookingFragment.consultInfo;
        // Two null product ids count as a match, but a null emission then fails the check that
        // follows and does nothing.
        if (Intrinsics.areEqual(str, consultInfo2 != null ? consultInfo2.getProductId() : null)) {
            if (consultInfo != null) {
                Long reserveDate = consultInfo.getReserveDate();
                // A missing reserve date never matches, whatever value timestamp holds.
                if (reserveDate == null || reserveDate.longValue() != this.timestamp) {
                    z10 = false;
                } else {
                    z10 = true;
                }
                if (z10) {
                    ConsultCalendarBaseBinding consultCalendarBaseBinding = bookingFragment.binding;
                    Object obj = null;
                    if (consultCalendarBaseBinding != null) {
                        Group group = consultCalendarBaseBinding.bookingTimeGroup;
                        Intrinsics.checkNotNullExpressionValue(group, "binding.bookingTimeGroup");
                        if (consultInfo != null) {
                            obj = consultInfo.getTimes();
                        }
                        // The time group is shown only when there are times to pick
                        boolean z11 = false;
                        // A null or empty times collection hides the group. A single time is
                        // enough to show it.
                        if (obj != null) {
                            z11 = !((Collection) obj).isEmpty();
                        }
                        ViewBindingAdapter.setVisible(group, z11);
                        // arrayList2 collects one label per time. arrayList3 collects the record's
                        // product id once per time, but only when that id is non-null.
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        if (consultInfo != null) {
                            Collection times = consultInfo.getTimes();
                            // With no times the spinner still gets a new adapter, which is empty.
                            if (times != null) {
                                Iterator it = times.iterator();
                                while (it.hasNext()) {
                                    long longValue = ((Number) it.next()).longValue();
                                    String productId = consultInfo.getProductId();
                                    if (productId != null) {
                                        arrayList3.add(productId);
                                    }
                                    // Formatting uses the device's default time zone, a 24-hour
                                    // clock and Locale.US digits. For example, a time of 9:05
                                    // local becomes "09 : 05".
                                    String format = new SimpleDateFormat("HH : mm", Locale.US).format(new Date(longValue));
                                    Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"HH : m…le.US).format(Date(this))");
                                    arrayList2.add(format);
                                }
                            }
                            ConsultCalendarBaseBinding consultCalendarBaseBinding2 = bookingFragment.binding;
                            if (consultCalendarBaseBinding2 != null) {
                                // A new ArrayAdapter on each accepted emission replaces whatever
                                // list was shown before. requireContext throws if the fragment is
                                // not attached.
                                ArrayAdapter arrayAdapter = new ArrayAdapter(bookingFragment.requireContext(), android.R.layout.simple_spinner_item, arrayList2);
                                consultCalendarBaseBinding2.bookingSelectTimeSpinner.setAdapter(arrayAdapter);
                                ConsultCalendarBaseBinding consultCalendarBaseBinding3 = bookingFragment.binding;
                                if (consultCalendarBaseBinding3 != null) {
                                    // The listener is replaced on each accepted emission, so it
                                    // always refers to the lists built just above.
                                    consultCalendarBaseBinding3.bookingSelectTimeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(bookingFragment, arrayList2, arrayList3, consultInfo));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        // The binding must be set when an accepted emission arrives; otherwise
                        // this throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
