package app.home.ui;

import androidx.fragment.app.Fragment;

/**
 * Injector of the fragment under {@code HiltBaseFragment}: the fragment component implements it, and the
 * base calls it once, on the fragment's first attach, with the fragment.
 */
public interface ActionCallback {
    void onRetry(Fragment fragment);
}
