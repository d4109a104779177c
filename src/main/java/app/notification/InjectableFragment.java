package app.notification;

import app.di.InjectedFragment;

/**
 * MyNotificationFragment's Hilt base: the fragment component, its context wrapper and the Hilt
 * view-model factory. The fragment has no injected members (its view model comes from the
 * factory), so injecting it leaves it as it is.
 */
public abstract class InjectableFragment extends InjectedFragment {
    @Override
    protected final void inject(Object component) {
    }
}
