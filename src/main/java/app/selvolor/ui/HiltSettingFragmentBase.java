/*
 * Supplies Hilt injection for SettingFragment: the first attach wraps the context, builds the
 * fragment component on demand and passes the fragment to it through Clearable.clear. getContext,
 * the layout inflater and the default ViewModel factory go through Hilt wrappers so views and
 * ViewModels get the component context.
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

import com.miralio.project.selvolor.views.member.SettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSettingFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set once in ensureComponentContext and kept, so onAttach(Activity) can reject a later attach
     * to a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Comes from FragmentGetContextFix.isFragmentGetContextFixDisabled; false makes getContext
     * null whenever Fragment's own context is null, true keeps it returning componentContext.
     */
    public boolean contextReady;
    /**
     * volatile so a thread skipping the lock in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * androidx's onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
     * so both overrides may run per attach; this flag limits the component call to the first.
     */
    public boolean injected = false;

    public HiltSettingFragmentBase() {
    }

    public HiltSettingFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless this is a SettingFragment; the component is then
            // cast to Clearable and clear receives the fragment.
            SettingFragment fragment = (SettingFragment) this;
            ((Clearable) this.generatedComponent()).clear(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            SettingFragment fragment = (SettingFragment) this;
            ((Clearable) this.generatedComponent()).clear(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext since the overridden getContext calls back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking after creation; the locked check stops two threads
        // from each building a manager.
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
