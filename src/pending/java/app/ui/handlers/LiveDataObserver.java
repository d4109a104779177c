package app.ui.handlers;

import androidx.lifecycle.g0_2;

import com.miralio.project.selvolor.views.appointment.BookingFragment;

import functions.Action1;

/**
 * Passes each emitted value unchanged to function; both kinds do the same, differing only in the
 * constant read.
 */
public final class LiveDataObserver implements g0_2 {
    public final int kind;
    public final Action1 function;
    public LiveDataObserver(int kind, Action1 function) { this.kind = kind; this.function = function; }
    @Override public final void i(Object p0) {
        switch (kind) {
            case 0:
                int i = BookingFragment.DEFAULT_INDEX;
                function.invoke(p0);
                return;
            default:
                int i2 = MyAppointmentSubPageFragment.NO_INDEX;
                function.invoke(p0);
                return;
        }
    }
}
