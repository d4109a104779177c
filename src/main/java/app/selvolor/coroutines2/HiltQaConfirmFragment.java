/*
 * Base fragment that gives each instance a Hilt FragmentComponentManager, created on first demand,
 * plus a context wrapper that getContext returns and that the layout inflater is cloned with. The
 * first onAttach, through either overload, builds the wrapper and then hands this fragment to the
 * component cast as CompletionCallback via onComplete; the injected flag keeps that from
 * repeating. disableGetContextFix is only read when the wrapper is built, so before then
 * getContext yields null if the base fragment lacks a context.
 */
package app.selvolor.coroutines2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltQaConfirmFragment extends Fragment
        implements GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile is what lets the unlocked null test in generatedComponent see a complete object.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected;

    public HiltQaConfirmFragment() {
        this.injected = false;
    }

    public HiltQaConfirmFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Locks only while the manager is missing and rechecks inside, so concurrent callers end
        // up sharing one instance.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) this.component = new FragmentComponentManager(this);
            }
        }

        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Checked before initContextWrapper, so while disableGetContextFix is false a detached
        // fragment reports null even if a wrapper from an earlier attach exists.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentManager;
        // Passes on a first attach, when no wrapper exists yet, or on a re-attach to the same
        // activity; any other activity fails checkState.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            // Flipped before onComplete runs, so every later attach finds it true.
            this.injected = true;
            ((CompletionCallback) this.generatedComponent()).onComplete(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CompletionCallback) this.generatedComponent()).onComplete(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built around the base fragment's default factory, passed in as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The wrapper is built only once. Later calls keep the first context even if super.getContext()
     * changes.
     */
    public final void initContextWrapper() {
        if (this.componentManager == null) {
            // Read through super to avoid recursing into the overridden getContext.
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
