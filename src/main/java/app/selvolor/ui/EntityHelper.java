package app.selvolor.ui;

import androidx.fragment.app.Fragment;

/**
 * Injector of the fragment under {@code BaseHiltFragment}: the fragment component implements it, and the
 * base calls it once, on the fragment's first attach, with the fragment.
 */
public interface EntityHelper {
    void load(Fragment fragment);
}
