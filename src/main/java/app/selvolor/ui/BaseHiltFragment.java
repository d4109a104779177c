/*
 * Hilt fragment base that builds its own fragment component on demand and injects the fragment
 * once, on the first attach. Both onAttach overloads wrap the host context, then fetch the
 * component through generatedComponent and hand the fragment to its load method. getContext and
 * the layout inflater expose the wrapped context, so lookups made from this fragment reach the
 * component. The wrapper is created once and kept, which is why onAttach(Activity) refuses a
 * second attach to a different activity.
 */
package app.selvolor.ui;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built lazily under componentLock; volatile so the double-checked null test in
     * generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Copied from the platform flag when the wrapper is made; while true, getContext keeps
     * returning the wrapper even after the fragment's own context goes null.
     */
    public boolean hasParentContext;
    /**
     * Shared by both onAttach overloads, so load runs at most once per instance however often
     * attach happens.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@SuppressWarnings("deprecation") Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EntityHelper injector = (EntityHelper) generatedComponent();
            // The cast requires this instance to be a TransactionRecordFragment2; any other
            // subclass fails here with ClassCastException on its first attach.
            TransactionRecordFragment2 target = (TransactionRecordFragment2) this;
            injector.load(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EntityHelper injector = (EntityHelper) generatedComponent();
            TransactionRecordFragment2 target = (TransactionRecordFragment2) this;
            injector.load(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component-aware wrapper instead of the
        // plain host context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
