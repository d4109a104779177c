package app.selvolor.coroutines2;

import androidx.fragment.app.Fragment;

/**
 * Injector of the fragment under {@code HiltQaMediaDisplayFragment}: the fragment component implements it, and the
 * base calls it once, on the fragment's first attach, with the fragment.
 */
public interface ActionCallback {
    void onAction(Fragment fragment);
}
