/*
 * Base fragment that connects a fragment to Hilt. When attached, it builds a context wrapper once,
 * lazily creates a FragmentComponentManager, and injects itself through the WebViewInjector that
 * the component must implement. The same wrapper is returned by getContext and used to clone the
 * layout inflater, and the default view model factory is routed through Hilt. Both onAttach
 * overloads share the injected flag, so each instance is injected at most once.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends Fragment
        implements GeneratedComponentManager<Object> {

    // Wrapped context returned by getContext()
    public ContextWrapper contextWrapper;
    /**
     * Set when the wrapper is built. When true, getContext keeps returning the wrapper even after
     * the fragment's own context is gone.
     */
    public boolean hasActivityContext;

    /**
     * Volatile together with componentLock gives double-checked creation, so concurrent callers of
     * generatedComponent share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to the same activity passes. A different activity throws
        // IllegalStateException, because the existing wrapper still refers to the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // generatedComponent() must return a component that implements WebViewInjector, or this cast throws.
            WebViewInjector injector = (WebViewInjector) generatedComponent();
            injector.inject(this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            WebViewInjector injector = (WebViewInjector) generatedComponent();
            injector.inject(this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@NonNull Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a Hilt context wrapper around the inflater's own
        // context rather than the bare context.
        return baseInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is built only once, from the context present at the first call, and later
        // attaches reuse it.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // A detached fragment returns null unless hasActivityContext was set, in which case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through Hilt's fragment factory instead of being returned directly.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
