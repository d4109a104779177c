/*
 * Supplies Hilt injection for ServiceDetailFragment: attaching wraps the context and, on the first
 * attach only, passes the fragment to the lazily built component through
 * ServiceDetailActions.open. The inflater, getContext and default ViewModel factory are routed
 * through Hilt wrappers so inflated views and ViewModels use the component context.
 */
package app.selvolor.ui;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.member.ServiceDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltServiceDetailFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created a single time in ensureComponentContext, so a later attach to another activity fails
     * the state check in onAttach(Activity).
     */
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix.isFragmentGetContextFixDisabled; false makes getContext
     * return null whenever Fragment's own context is null, true makes it return componentContext
     * anyway.
     */
    public boolean contextReady;
    /**
     * volatile so the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Needed because androidx's onAttach(Context) calls onAttach(Activity) when an activity hosts
     * the fragment, so both overrides may run per attach; only the first calls the component.
     */
    public boolean injected = false;

    public HiltServiceDetailFragmentBase() {
    }

    public HiltServiceDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // A subclass other than ServiceDetailFragment throws ClassCastException here, and the
            // component must implement ServiceDetailActions for the following cast.
            ServiceDetailFragment fragment = (ServiceDetailFragment) this;
            ((ServiceDetailActions) this.generatedComponent()).open(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ServiceDetailFragment fragment = (ServiceDetailFragment) this;
            ((ServiceDetailActions) this.generatedComponent()).open(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // super.getContext is used because getContext in this class calls back into this
            // method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists no lock is taken, and the second check
        // under the lock prevents two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }

        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
