package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for MyAppointmentSubPageFragment; unlike the other bases it has only the no-argument
 * constructor.
 */
public abstract class HiltMyAppointmentSubPageFragment extends Fragment implements de.b_2 {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public boolean injected;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextReady;

    {
        componentLock = new Object();
        injected = false;
    }

    @Override
    final public void onAttach(Activity activity) {
        Y = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // True only if no wrapper exists yet or the kept one belongs to this activity; reattaching
        // elsewhere fails it.
        n8.a_2.m(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject members only once
        if (!injected) {
            // Flag goes up before the injector call, so a second onAttach overload won't repeat
            // injection.
            injected = true;
            Callback injector = (Callback) j();
            MyAppointmentSubPageFragment fragment = (MyAppointmentSubPageFragment) this;
            injector.onAction3();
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
            Callback injector = (Callback) j();
            MyAppointmentSubPageFragment fragment = (MyAppointmentSubPageFragment) this;
            injector.onAction3();
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Child views are inflated against a fragment-scoped context.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Captured only when the wrapper is first created.
            contextReady = xd.a_2.a(super.getContext());
        }
    }

    /**
     * Lazily created once under componentLock; the volatile field makes the unlocked first check
     * sound.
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
        // Null before attach unless contextReady was already set.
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
