package app.selvolor.ui;

import androidx.fragment.app.Fragment;

/**
 * Injector of the fragment under {@code MemberFragmentBase}: the fragment component implements it, and the
 * base calls it once, on the fragment's first attach, with the fragment.
 */
public interface MemberFragmentInjector {
    void inject(Fragment fragment);
}
