/*
 * Base fragment that sets up Hilt for MyAppointmentSubPageFragment. On attach it wraps the host
 * context through FragmentComponentManager, lazily builds one component manager, and calls
 * onAction3 on the component cast to Callback, passing this fragment cast to
 * MyAppointmentSubPageFragment, at most once per instance. getContext and the cloned layout
 * inflater expose the wrapped context, and view models come from Hilt's default factory. The cast
 * in onAttach succeeds only for a MyAppointmentSubPageFragment subclass.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMyAppointmentSubPageFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so that the double-checked creation below publishes the manager safely
     * across threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only while componentManager is first created.
     */
    public final Object componentLock;

    /**
     * Set to true before onAction3 is called, so a second attach, through either overload, does
     * not call it again.
     */
    public boolean injected;

    /**
     * Wrapper around the first attached base context, reused on later calls.
     */
    public ContextWrapper contextWrapper;

    /**
     * When true, getContext keeps returning the wrapper after the base context has become null.
     */
    public boolean contextReady;

    {
        componentLock = new Object();
        injected = false;
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Rejects a reattach to a different Activity than the one behind the existing wrapper. A
        // first attach passes because the wrapper is null.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject members only once
        if (!injected) {
            injected = true;
            Callback injector = (Callback) generatedComponent();
            MyAppointmentSubPageFragment fragment = (MyAppointmentSubPageFragment) this;
            injector.onAction3(fragment);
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
            Callback injector = (Callback) generatedComponent();
            MyAppointmentSubPageFragment fragment = (MyAppointmentSubPageFragment) this;
            injector.onAction3(fragment);
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper on every call keeps inflated views tied to this fragment's Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context, at the time the wrapper is built.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public Object generatedComponent() {
        // The lock is taken only while the manager is missing, and the second check ensures just
        // one manager is ever created.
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
        // Returns null after detach, as a plain fragment would, unless contextReady is set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
