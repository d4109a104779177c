/*
 * Supplies Hilt injection for QuestionnaireEditFragment: on first attach it wraps the context,
 * builds the fragment component and injects the fragment once. The component is created lazily by
 * generatedComponent under a lock. getContext, the layout inflater and the default ViewModel
 * factory are all routed through Hilt's wrappers, so views and ViewModels see the injected
 * context.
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

import com.miralio.project.selvolor.views.member.QuestionnaireEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltQuestionnaireEditFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentContext and never replaced, which lets onAttach(Activity)
     * detect a later attach to a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; while false, getContext
     * returns null whenever Fragment's own context is null, and once true it keeps returning
     * componentContext even then.
     */
    public boolean contextReady;
    /**
     * volatile so a thread that passes the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * androidx's onAttach(Context) calls onAttach(Activity) when the host has an activity, so both
     * overrides can run in one attach; this flag lets only the first one inject.
     */
    public boolean injected = false;

    public HiltQuestionnaireEditFragmentBase() {
    }

    public HiltQuestionnaireEditFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if anything but QuestionnaireEditFragment extends
            // this base, and the component must implement QuestionnaireEditInjector for the next
            // cast to succeed.
            QuestionnaireEditFragment fragment = (QuestionnaireEditFragment) this;
            ((QuestionnaireEditInjector) this.generatedComponent()).inject(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            QuestionnaireEditFragment fragment = (QuestionnaireEditFragment) this;
            ((QuestionnaireEditInjector) this.generatedComponent()).inject(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext because the overridden getContext calls back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each creating one.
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
