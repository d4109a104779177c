/*
 * Declares one callback, refresh5, that receives a Fragment instance.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;

public interface AppointmentHost {

    void refresh5(Fragment fragment);
}
