/*
 * Gives the test fragment Hilt injection. A component manager is created lazily under a lock, and
 * a wrapped context is created once and then reused. The first onAttach passes the fragment, cast
 * to PsychologicalTestFragment, to the component's onAction2 method. That call needs the wrapped
 * context, so ensureComponentContext always runs just before it. Both onAttach overloads share one
 * injected flag, so the injection happens once per instance.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.home.PsychologicalTestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BasePsychologicalTestFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    /**
     * This records isFragmentGetContextFixDisabled for the first context seen. getContext uses it
     * to decide whether to return the wrapper when the base context is null.
     */
    public boolean componentInjected;

    public final Object componentLock = new Object();

    /**
     * The field is volatile, so threads reading it outside componentLock never see a manager that
     * is only partly constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public BasePsychologicalTestFragment() {
    }

    /**
     * The layout id goes to the androidx Fragment, whose default onCreateView inflates that
     * layout.
     */
    public BasePsychologicalTestFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureComponentContext() {
        // This runs only while no wrapper exists. The first base context wins, and the flag is
        // captured at the same moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // With double-checked locking, two threads racing on the first call still end up
            // sharing one FragmentComponentManager.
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
        // This gives null only when there is no base context and the flag is false. With the flag
        // set, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.componentInjected) return null;
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so ViewModels obtained through this
        // fragment can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag is set before the call, so a second onAttach overload firing for the same
        // attach does not repeat onAction2.
        if (!this.injected) {
            this.injected = true;
            // This needs the component to implement ActionCallback2 and this to be a
            // PsychologicalTestFragment. Otherwise the casts throw a ClassCastException.
            ActionCallback2 callback = (ActionCallback2) generatedComponent();
            PsychologicalTestFragment fragment = (PsychologicalTestFragment) this;
            callback.onAction2(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // A wrapper left over from an earlier attach must belong to this activity. A fragment
        // reused across activities fails this check.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ActionCallback2 callback = (ActionCallback2) generatedComponent();
            PsychologicalTestFragment fragment = (PsychologicalTestFragment) this;
            callback.onAction2(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper context lets views inflated here reach this
        // fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
