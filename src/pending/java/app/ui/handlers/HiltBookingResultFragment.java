package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.appointment.BookingResultFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for BookingResultFragment. The lifecycle hooks are final, so the component setup and
 * one-time injection here can't be skipped by a subclass.
 */
public abstract class HiltBookingResultFragment extends Fragment implements de.b_2 {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public boolean injected;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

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
        Y = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // The condition holds only when no wrapper has been built yet or the existing wrapper
        // belongs to this same activity, since the wrapper is kept across attaches.
        n8.a_2.m(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject members only once
        if (!injected) {
            // The flag is set before injecting, so whichever onAttach overload runs second skips
            // injection.
            injected = true;
            DOMRadiusAdjuster injector = (DOMRadiusAdjuster) j();
            BookingResultFragment fragment = (BookingResultFragment) this;
            injector.refresh();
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
            DOMRadiusAdjuster injector = (DOMRadiusAdjuster) j();
            BookingResultFragment fragment = (BookingResultFragment) this;
            injector.refresh();
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a fragment-scoped context rather than the bare
        // activity one.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // contextReady is recorded only once, when the wrapper is first built.
            contextReady = xd.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking on a volatile field, so at most one component manager is ever created
     * per fragment even with concurrent callers.
     */
    @Override
    final public Object j() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.j();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless contextReady was set earlier, in which case the
        // kept wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ae.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

}
