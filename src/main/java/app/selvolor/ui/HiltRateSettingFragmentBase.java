/*
 * Supplies Hilt injection for RateSettingFragment: on first attach it wraps the context, builds
 * the fragment component lazily and hands the fragment to it once. getContext, the layout inflater
 * and the default ViewModel factory all go through Hilt's wrappers, so views and ViewModels see
 * the component context.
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

import com.miralio.project.selvolor.views.member.RateSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltRateSettingFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentContext; onAttach(Activity) compares its activity with the new
     * one on every later attach.
     */
    public ContextWrapper componentContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled; while false, getContext yields
     * null whenever Fragment's own context is null, and once true it returns componentContext
     * regardless.
     */
    public boolean contextReady;
    /**
     * volatile so threads that skip the lock in generatedComponent still see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overrides can run in a single attach, since androidx's onAttach(Context) calls
     * onAttach(Activity) when an activity hosts the fragment; the flag keeps the component call to
     * the first one.
     */
    public boolean injected = false;

    public HiltRateSettingFragmentBase() {
    }

    public HiltRateSettingFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless this is a RateSettingFragment; the component is
            // then cast to Refreshable and refresh2 receives the fragment.
            RateSettingFragment fragment = (RateSettingFragment) this;
            ((Refreshable) this.generatedComponent()).refresh2(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            RateSettingFragment fragment = (RateSettingFragment) this;
            ((Refreshable) this.generatedComponent()).refresh2(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext to avoid recursing through the overridden getContext.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking after creation; the locked check keeps two threads from
        // both building a manager.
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
