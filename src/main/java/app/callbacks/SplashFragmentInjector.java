package app.callbacks;

import com.miralio.project.selvolor.views.SplashFragment;

/**
 * Injector of SplashFragment; HiltSplashFragment calls it once, on first attach.
 */
public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
