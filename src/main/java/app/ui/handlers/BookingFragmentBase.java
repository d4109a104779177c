/*
 * Base class that lets Hilt inject BookingFragment. Either attach callback creates a component
 * context wrapper from the host context, then builds a FragmentComponentManager under a lock if
 * none exists yet, and injects the fragment once through the component, cast to Refreshable. The
 * context, layout inflater and view-model factory that this fragment hands out are all derived
 * from that component. The cast in onAttach means the only valid subclass is BookingFragment.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.appointment.BookingFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BookingFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built once from the host context and kept for the life of the instance, even after detach.
     */
    public ContextWrapper componentContext;
    /**
     * Stores what isFragmentGetContextFixDisabled reported on first initialization; only
     * getContext reads it.
     */
    public boolean contextFixEnabled;
    /**
     * Read outside the lock, so it must stay volatile for other threads to see a fully built
     * manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock;
    /**
     * Becomes true before the inject call, so re-entrant or repeated attach callbacks skip
     * injection.
     */
    public boolean injected;

    public BookingFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public BookingFragmentBase(int contentLayoutId) {
        // The layout id reaches Fragment, whose default onCreateView inflates it.
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // Runs its body only once, so a later attach keeps the first wrapper and flag.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path reads the volatile field without a lock, and the
        // inner test prevents a second manager when two threads race on first use.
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
        // The returned factory delegates to Fragment's default one but lets Hilt build view models
        // that need injected arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component wrapper, so inflated views get it as their
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // AndroidX calls onAttach(Activity) from onAttach(Context) when the host has an activity,
        // so this guard stops the fragment from being injected twice during one attach.
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            BookingFragment fragment = (BookingFragment) this;
            refreshable.inject(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is true, in which case the wrapper from an
        // earlier attach is returned.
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
        // Fails with IllegalStateException if this instance was already wrapped for one activity
        // and is now attached to another.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            BookingFragment fragment = (BookingFragment) this;
            refreshable.inject(fragment);
        }
    }
}
