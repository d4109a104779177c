package app.selvolor.ui;

import androidx.fragment.app.Fragment;

/**
 * Injector of the fragment under {@code MemberEditFragmentBase}: the fragment component implements it, and the
 * base calls it once, on the fragment's first attach, with the fragment.
 */
public interface Reloadable {

    public void reload(Fragment fragment);
}
