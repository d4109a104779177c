/*
 * Base fragment that sets up Hilt for MyAppointmentFragment. On attach it builds a context wrapper
 * from the host context, lazily creates a single FragmentComponentManager, and hands this
 * fragment, cast to MyAppointmentFragment, to refresh5 on the component cast to AppointmentHost,
 * at most once per instance. getContext returns the wrapper and onGetLayoutInflater clones the
 * inflater onto a wrapper, so both expose the Hilt context. View models are created through Hilt's
 * default factory. The cast in onAttach succeeds only for a MyAppointmentFragment subclass.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.appointment.MyAppointmentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMyAppointmentFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so that the double-checked creation in generatedComponent is seen fully
     * built by every thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager.
     */
    public final Object componentLock;

    /**
     * Flipped before refresh5 runs, so repeated attaches, through either onAttach overload, skip
     * it.
     */
    public boolean injected;

    /**
     * Built on first attach from the base context and kept for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;

    /**
     * Decides whether getContext may still return the wrapper once the base context has become
     * null.
     */
    public boolean contextReady;

    {
        componentLock = new Object();
        injected = false;
    }

    public HiltMyAppointmentFragment() {
    }

    public HiltMyAppointmentFragment(int i) {
        // Passes a layout resource id through to Fragment, which inflates it as the view.
        super(i);
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Throws when the fragment is reattached to another Activity than the one behind its
        // existing wrapper. The very first attach always passes, because the wrapper is still null
        // then.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject members only once
        if (!injected) {
            injected = true;
            AppointmentHost injector = (AppointmentHost) generatedComponent();
            MyAppointmentFragment fragment = (MyAppointmentFragment) this;
            injector.refresh5(fragment);
        }
    }

    /*
     * Called when the fragment get attached to its Activity. This is where we initialize the Hilt component manager
     * and inject members for this fragment.
     */
    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AppointmentHost injector = (AppointmentHost) generatedComponent();
            MyAppointmentFragment fragment = (MyAppointmentFragment) this;
            injector.refresh5(fragment);
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call, so every inflated view hierarchy sees this
        // fragment's Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same base context as the wrapper, at the moment the wrapper is
            // created.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is still missing, and only one
        // manager is ever stored.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Mirrors a plain fragment, returning null after detach, unless contextReady is true.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which it receives as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
