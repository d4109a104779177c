/*
 * Routes injection of the splash page through its component's injector interface.
 */
package app.callbacks;

import app.di.InjectedFragment;

import com.miralio.project.selvolor.views.SplashFragment;

/**
 * SplashFragment's Hilt base.
 */
public abstract class HiltSplashFragment extends InjectedFragment {
    /**
     * Both casts throw unless the component and the subclass match these types.
     */
    @Override
    protected final void inject(Object component) {
        ((SplashFragmentInjector) component).injectSplashFragment((SplashFragment) this);
    }
}
