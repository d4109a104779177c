package app.register;

import androidx.fragment.app.Fragment;

/**
 * Component entry point that injects the fragment; BaseHiltFragment calls inject2 once per
 * instance.
 */
public interface FragmentInjector {
    void inject2(Fragment fragment);
}
