package app.selvolor.coroutines2;

import androidx.fragment.app.Fragment;

/**
 * Injector of the fragment under {@code HiltQASubmitFragmentBase}: the fragment component implements it, and the
 * base calls it once, on the fragment's first attach, with the fragment.
 */
public interface QASubmitFragmentComponent {
    void injectQASubmitFragment(Fragment fragment);
}
