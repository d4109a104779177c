package app.home.ui;

import androidx.fragment.app.Fragment;

/**
 * Injector of the fragment under {@code HiltMoreArticlesFragmentBase}: the fragment component implements it, and the
 * base calls it once, on the fragment's first attach, with the fragment.
 */
public interface DismissCallback {
    void onDismiss(Fragment fragment);
}
