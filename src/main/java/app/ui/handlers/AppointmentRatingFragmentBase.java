/*
 * Connects Hilt dependency injection to AppointmentRatingFragment. On attach it wraps the host
 * context, builds a fragment component manager lazily, and injects the concrete fragment once
 * through the component, cast to UnitListener. getContext, the layout inflater and the default
 * view-model factory all go through the same component, so views and view models created here can
 * receive injected dependencies. The subclass must be AppointmentRatingFragment, because onAttach
 * casts this to it.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class AppointmentRatingFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created on first need and never cleared in this class, so it remains after the fragment
     * detaches.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; getContext uses it to decide between
     * null and the retained wrapper while detached.
     */
    public boolean contextFixEnabled;
    /**
     * volatile together with componentLock gives double-checked locking, so at most one manager
     * exists per fragment even when several threads ask at once.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock;
    /**
     * Set before injection runs, so a second attach callback on the same instance skips injecting
     * again.
     */
    public boolean injected;

    public AppointmentRatingFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public AppointmentRatingFragmentBase(int contentLayoutId) {
        // Passes a layout resource id to Fragment, whose default onCreateView then inflates that
        // layout.
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read together with the wrapper, so it reflects the context present at
            // first use and is not read again.
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check stops a thread
        // that waited on the lock from replacing a manager another thread just built.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained in this fragment can get Hilt-provided
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component wrapper makes views inflated for this fragment see
        // that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // For one attach, both onAttach overloads can run, because AndroidX forwards the Context
        // version to the Activity version when a host activity exists; the flag keeps injection to
        // a single call.
        if (!this.injected) {
            this.injected = true;
            UnitListener listener = (UnitListener) generatedComponent();
            AppointmentRatingFragment fragment = (AppointmentRatingFragment) this;
            listener.inject(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null: with the flag false this returns null like a
        // plain fragment, and with it true it returns the wrapper made on an earlier attach.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // which happens when the same instance is reattached elsewhere; the first attach passes
        // because the wrapper is still null.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            UnitListener listener = (UnitListener) generatedComponent();
            AppointmentRatingFragment fragment = (AppointmentRatingFragment) this;
            listener.inject(fragment);
        }
    }
}
