/*
 * Hilt base for MemberFragment: it wraps the fragment's context for Hilt, builds the fragment
 * component lazily and injects the fragment the first time it attaches. Both onAttach overloads
 * run initContextWrapper and then inject behind the injected flag, so a second attach does not
 * inject again. getContext and onGetLayoutInflater expose the wrapped context, and
 * getDefaultViewModelProviderFactory passes the default factory through Hilt's.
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

import com.miralio.project.selvolor.views.member.MemberFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class MemberFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean componentContextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before the first injection so repeated or nested onAttach calls inject only once.
     */
    public boolean injected;

    public MemberFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public MemberFragmentBase(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Rejects a reattach whose activity differs from the one behind the wrapper kept from the
        // first attach.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to MemberFragmentInjector and injects this fragment; the
            // unused cast below throws ClassCastException unless the concrete class is
            // MemberFragment.
            MemberFragmentInjector injector = (MemberFragmentInjector) generatedComponent();
            MemberFragment fragment = (MemberFragment) this;
            injector.inject(this);
        }
    }

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MemberFragmentInjector injector = (MemberFragmentInjector) generatedComponent();
            MemberFragment fragment = (MemberFragment) this;
            injector.inject(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle layoutInflater) {
        LayoutInflater layoutInflater1 = super.onGetLayoutInflater(layoutInflater);
        // The cloned inflater carries the wrapped context, so inflated views see it instead of the
        // plain one.
        return layoutInflater1.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater1, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // componentContextAvailable holds the result of isFragmentGetContextFixDisabled and
            // decides how getContext behaves once the host context is gone.
            this.componentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The volatile read lets calls after the first skip the lock; the repeat null test under
        // the lock keeps only one manager from being created.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when the host context is gone and componentContextAvailable is false;
        // otherwise the wrapper is returned, built if needed.
        if (super.getContext() == null && !this.componentContextAvailable) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
