package app.billing.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;


import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Custom {@link BottomSheetDialogFragment} implementation that supports
 * Dependency Injection (DI) via Dagger Hilt. This fragment ensures that
 * the lifecycle and context are properly managed for Hilt-injected dependencies.
 *
 * <p>Using {@code HiltBottomSheetFragment} as a base class
 * allows for ViewModel injection, context management, and lifecycle
 * control in fragments that are part of a Bottom Sheet UI.</p>
 *
 */
public abstract class  HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /** Manages the Dagger Hilt component for the fragment. */
    public volatile FragmentComponentManager componentManager;

    /** Lock for ensuring thread-safe access to the component manager. */
    public final Object componentLock = new Object();

    /** Flag indicating whether the fragment has been injected. */
    public boolean injected = false;

    /** Flag indicating whether Hilt's fragment getContext fix is disabled (the context is then kept after detach). */
    public boolean contextRetained = false;

    /** Custom wrapper for context specific to this fragment. */
    public ContextWrapper fragmentContext;

    /**
     * Called when the fragment is attached to the context.
     * <p>
     * This method ensures that the injection of dependencies is performed
     * and it checks for valid context states.
     * </p>
     *
     * @param activity the activity this fragment is being attached to.
     */
    @Override
    public final void onAttach(@NonNull Activity activity) {
        // Super runs first, so the host is set before ensureContext reads super.getContext().
        super.onAttach(activity);
        ContextWrapper wrapper = this.fragmentContext;
        // A wrapper built for an earlier activity would stay bound to it. Reattaching to a
        // different activity fails here instead.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        // Fragment.onAttach(Context) also calls onAttach(Activity) when there is a host activity,
        // so both overloads can run for one attach. The flag keeps injection to one run.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement Injectable.
            Injectable injector = (Injectable) generatedComponent();
            // Only a StorePointFragment may be injected through this base class.
            StorePointFragment fragment = (StorePointFragment) this;
            // injected is already true, so if this throws, the next attach does not retry it.
            injector.inject7(fragment);
        }
    }

    /**
     * Called when the fragment is attached to a context.
     *
     * @param context the context this fragment is being attached to.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!injected) {
            injected = true;
            Injectable injector = (Injectable) generatedComponent();
            // Only a StorePointFragment may be injected through this base class.
            StorePointFragment fragment = (StorePointFragment) this;
            injector.inject7(fragment);
        }
    }

    /**
     * Creates the LayoutInflater for this fragment.
     * <p>
     * This method clones the inflater to use the fragment-specific context,
     * ensuring the correct resources are used during layout inflation.
     * </p>
     *
     * @param savedInstanceState the saved instance state.
     * @return the cloned LayoutInflater with the fragment context.
     */
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapping this fragment, not
        // the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * Returns the generated component manager for this fragment.
     * <p>
     * This method ensures thread-safety and creates the component if it doesn't exist.
     * </p>
     *
     * @return the component manager.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. volatile makes a manager created on one thread visible to
        // others, so only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);

                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Provides the context for this fragment.
     * <p>
     * Returns null when there is no base context and the context is not retained;
     * otherwise returns the custom fragment context.
     * </p>
     *
     * @return the context associated with this fragment.
     */
    @Override
    @Nullable
    public final Context getContext() {
        // After detach, super.getContext() is null. The wrapper is still returned only when Hilt's
        // getContext fix is disabled.
        if (super.getContext() == null && !contextRetained) {
            return null;
        } else {
            this.ensureContext();
            return fragmentContext;
        }
    }

    /**
     * Returns the default ViewModel factory associated with this fragment.
     * <p>
     * This method provides a ViewModel factory for Dagger Hilt, ensuring that
     * ViewModel dependencies are injected.
     * </p>
     *
     * @return the ViewModelProvider.Factory for this fragment.
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }



    /**
     * Ensures that the fragment has a valid context.
     * <p>
     * This method lazily initializes the fragment context if it has not
     * already been set.
     * </p>
     */
    public final void ensureContext() {
        // Runs once per instance. A later attach reuses the first wrapper, and contextRetained
        // keeps its first value.
        if (fragmentContext == null) {
            // super.getContext() is used because this class overrides getContext(), which calls
            // back into ensureContext.
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
