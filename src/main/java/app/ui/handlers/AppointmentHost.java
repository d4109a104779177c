package app.ui.handlers;

public interface AppointmentHost {

    /**
     * Called once, on first attach of HiltMyAppointmentFragment.
     */
    void refresh5();
}
