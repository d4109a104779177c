package app.billing.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import com.miralio.project.selvolor.views.billing.SubscriptionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Custom {@link Fragment} implementation that supports
 * Dependency Injection (DI) via Dagger Hilt. This class handles lifecycle-aware
 * injection and ensures correct context management for the fragment.
 *
 * <p>Using {@code HiltFragment} as a base class allows for the
 * seamless integration of DI within fragment-based architectures.</p>
 *
 */


public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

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
     * Default constructor for {@link HiltFragment}.
     * <p>
     * Required because this class declares another constructor.
     * </p>
     */

    public HiltFragment(){
        // The framework recreates fragments through this no-argument constructor after a
        // configuration change or process death.
        super();
    }

    /**
     * Constructor that initializes the fragment with a specific layout content ID.
     *
     * @param contentLayoutId the layout resource ID to use for this fragment.
     */

    public HiltFragment(@LayoutRes int contentLayoutId) {
    // Fragment inflates this layout in its default onCreateView.
    super(contentLayoutId);
    }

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
        ContextWrapper fragmentContext = this.fragmentContext;
        // A wrapper built for an earlier activity would stay bound to it. Reattaching to a
        // different activity fails here instead.
        Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        // Fragment.onAttach(Context) also calls onAttach(Activity) when there is a host activity,
        // so both overloads can run for one attach. The flag keeps the component call to one run.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // SubscriptionListener.
            SubscriptionListener injector = (SubscriptionListener) generatedComponent();
            // Only a SubscriptionFragment may be injected through this base class.
            SubscriptionFragment fragment = (SubscriptionFragment) this;
            // injected is already true, so if this throws, the next attach does not retry it.
            injector.onSubscriptionChanged(fragment);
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
            SubscriptionListener injector = (SubscriptionListener) generatedComponent();
            // Only a SubscriptionFragment may be injected through this base class.
            SubscriptionFragment fragment = (SubscriptionFragment) this;
            injector.onSubscriptionChanged(fragment);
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
        // super.getContext() is used because this class overrides getContext(), which calls back
        // into ensureContext.
        fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
}
