package app.ui.handlers;

import androidx.fragment.app.Fragment;

/**
 * Injector of the fragment under {@code HiltMyAppointmentSubPageFragment}: the fragment component implements it, and the
 * base calls it once, on the fragment's first attach, with the fragment.
 */
public interface Callback {
    void onAction3(Fragment fragment);
}
