/*
 * LiveData observer that forwards each emitted value unchanged to a Kotlin function; both branches
 * make the same call, so kind does not change behaviour.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import com.miralio.project.selvolor.views.appointment.BookingFragment;


public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Function1 function;
    public LiveDataObserver(int kind, Function1 function) { this.kind = kind; this.function = function; }
    @Override public final void onChanged(Object p0) {
        switch (kind) {
            case 0:
                int i = BookingFragment.DEFAULT_INDEX;
                // Null values are forwarded as they are; whether they are handled is up to the
                // function.
                function.invoke(p0);
                return;
            default:
                int i2 = MyAppointmentSubPageFragment.NO_INDEX;
                function.invoke(p0);
                return;
        }
    }
}
