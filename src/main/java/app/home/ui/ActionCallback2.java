package app.home.ui;

import androidx.fragment.app.Fragment;

/**
 * Injector of the fragment under {@code BasePsychologicalTestFragment}: the fragment component implements it, and the
 * base calls it once, on the fragment's first attach, with the fragment.
 */
public interface ActionCallback2 {
    void onAction2(Fragment fragment);
}
