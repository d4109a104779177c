/*
 * Sets up Hilt injection for a bottom-sheet dialog. The sheet lazily builds a
 * FragmentComponentManager and wraps its context so injected objects can be resolved. On the first
 * attach it hands itself, cast to ReportReasonDialogFragment, to the component's onRefresh2
 * callback. The component manager is created once under a lock. The wrapped context is created
 * once and reused by getContext and by injection. Both onAttach overloads share the injected flag,
 * so whichever runs first performs the injection.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseArticleCommentSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * This holds the flag read in ensureComponentContext. When the flag is true, getContext keeps
     * returning the wrapper even after the base context has gone.
     */
    public boolean componentInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This is the guard that limits the onRefresh2 call to one per instance, even when more than
     * one attach callback runs.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // A sheet that was already attached must come back to the same activity. A retained sheet
        // moved to a new activity would still hold a wrapper around the old one, so checkState
        // fails instead of reusing it.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before generatedComponent runs, because the component manager
        // resolves its parent through this fragment's context.
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // This cast works only if the generated component implements RefreshCallback. The cast
            // of this works only when the concrete subclass is ReportReasonDialogFragment. Any
            // other subclass fails here with a ClassCastException.
            RefreshCallback callback = (RefreshCallback) generatedComponent();
            ReportReasonDialogFragment fragment = (ReportReasonDialogFragment) this;
            callback.onRefresh2(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            RefreshCallback callback = (RefreshCallback) generatedComponent();
            ReportReasonDialogFragment fragment = (ReportReasonDialogFragment) this;
            callback.onRefresh2(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned with a wrapper context. Views inflated for this sheet then reach
        // the same Hilt component as the sheet itself.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking on the volatile field. Concurrent first calls create a
        // single FragmentComponentManager, and later calls skip the lock.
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
        // If the base fragment has no context and the flag is false, this returns null the way an
        // unattached fragment does. Otherwise it returns the lazily created wrapper.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // The wrapper is built only once. Later calls keep the first wrapper and the flag value
        // recorded with it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
