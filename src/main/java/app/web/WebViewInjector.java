/*
 * Injection entry point that HiltBaseFragment casts its generated component to.
 */
package app.web;

import androidx.fragment.app.Fragment;

public interface WebViewInjector {
    void inject(Fragment fragment);
}
