/*
 * Hilt fragment base that owns the fragment's component manager and context wrapper. On the first
 * attach it builds the wrapper, fetches the generated component, casts it to ActionCallback and
 * calls onRetry with this fragment. That fragment must be an ArticleCommentFragment, or the cast
 * throws ClassCastException. getContext and onGetLayoutInflater hand out the wrapped context, so
 * inflated views see the fragment's component, and the default view model factory is routed
 * through Hilt.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object lock = new Object();
    /**
     * Set before the callback runs, so a second onAttach never repeats it.
     */
    public boolean injected = false;
    /**
     * Stores whether FragmentGetContextFix is disabled; when true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean needsInjection;

    public HiltBaseFragment() {}

    public HiltBaseFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A wrapper surviving from an earlier attach must belong to the same activity; a retained
        // fragment reattached elsewhere fails here with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            ArticleCommentFragment fragment = (ArticleCommentFragment) this;
            callback.onRetry(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            ArticleCommentFragment fragment = (ArticleCommentFragment) this;
            callback.onRetry(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned rather than changed, so the host's inflater stays as it was,
        // while views inflated for this fragment get the Hilt wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // Created once and kept across reattaches; onAttach(Activity) checks that a reused
            // wrapper matches the new activity.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.needsInjection = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field lets the fast path skip the lock, and the
            // second check inside the lock stops two threads from each building a manager.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no host and the flag is off, for example before the
        // first attach or after detach.
        if (super.getContext() == null && !this.needsInjection) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory so view models Hilt knows about come from the component, and
        // all others fall back to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
