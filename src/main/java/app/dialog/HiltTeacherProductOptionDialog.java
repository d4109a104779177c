/*
 * Carries the Hilt wiring for a bottom-sheet dialog, like the fragment bases but with nothing to
 * inject. Either onAttach overload creates the component context once. getContext and
 * onGetLayoutInflater return wrappers, so anything inflated or looked up through the sheet sees
 * the fragment component, which generatedComponent builds lazily. Every override is final, so the
 * sheet subclass cannot change this wiring.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the teacher products bottom sheet: the fragment's component (built on first use),
 * the context wrapper, and the Hilt view-model factory. The sheet has no injected members.
 */
public abstract class HiltTeacherProductOptionDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Holds whether the getContext fix is disabled, as set in ensureComponentContext; getContext
     * reads it. No code here sets it from an injection.
     */
    public boolean componentInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Same retained-fragment check as InjectedFragment: a re-attach to a different activity
        // throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike InjectedFragment, attach only builds the context; no injector is called.
        ensureComponentContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock, so a single manager exists per dialog
        // instance.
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
        // A detached sheet gets null unless the fix is disabled, in which case the old wrapper
        // comes back.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from Hilt's factory; others fall back to the wrapped default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Both values come from the first attached context and are kept; later attaches skip
            // this block.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
