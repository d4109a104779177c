package app.ui.handlers;

import androidx.fragment.app.Fragment;

/**
 * Injector of the fragment under {@code HiltBookingResultFragment}: the fragment component implements it, and the
 * base calls it once, on the fragment's first attach, with the fragment.
 */
public interface DOMRadiusAdjuster {
    void refresh(Fragment fragment);
}
