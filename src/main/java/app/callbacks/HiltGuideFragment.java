/*
 * Routes injection of the guide page through its component's injector interface.
 */
package app.callbacks;

import app.di.InjectedFragment;

import com.miralio.project.selvolor.views.GuideFragment;

/**
 * GuideFragment's Hilt base.
 */
public abstract class HiltGuideFragment extends InjectedFragment {
    /**
     * Both casts throw unless the component and the subclass match these types.
     */
    @Override
    protected final void inject(Object component) {
        ((GuideFragmentInjector) component).injectGuideFragment((GuideFragment) this);
    }
}
