/*
 * Base fragment that sets up Hilt for BookingResultFragment. On attach it wraps the host context
 * with FragmentComponentManager, builds one component manager per fragment when first needed, and
 * passes this fragment, cast to BookingResultFragment, to refresh on the component cast to
 * DOMRadiusAdjuster, at most once per instance. getContext and onGetLayoutInflater hand out the
 * wrapped context instead of the raw one, and view models come from Hilt's default factory. The
 * cast in onAttach succeeds only when the concrete subclass is BookingResultFragment.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.appointment.BookingResultFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBookingResultFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used only for that one-time creation.
     */
    public final Object componentLock;

    /**
     * Set before refresh is called, so a later onAttach, through either overload, does not call it
     * again.
     */
    public boolean injected;

    /**
     * Created once from the first attached context and reused after that.
     */
    public ContextWrapper contextWrapper;

    /**
     * When Hilt's getContext fix is disabled, this flag lets getContext return the wrapper even
     * while the base context is null.
     */
    public boolean contextReady;

    {
        componentLock = new Object();
        injected = false;
    }

    public HiltBookingResultFragment() {
    }

    public HiltBookingResultFragment(int i) {
        super(i);
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Fails when the fragment is attached to a different Activity from the one its wrapper was
        // built on. A first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject members only once
        if (!injected) {
            injected = true;
            DOMRadiusAdjuster injector = (DOMRadiusAdjuster) generatedComponent();
            BookingResultFragment fragment = (BookingResultFragment) this;
            injector.refresh(fragment);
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
            DOMRadiusAdjuster injector = (DOMRadiusAdjuster) generatedComponent();
            BookingResultFragment fragment = (BookingResultFragment) this;
            injector.refresh(fragment);
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater onto a fresh wrapper, so inflated views get this
        // fragment's Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context that the wrapper was built on.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check, inside the
        // lock, stops two threads from creating two managers.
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
        // After detach the wrapper is hidden and null is returned, unless the flag was set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
