/*
 * Supplies the shared Hilt wiring for fragment bases, so each subclass only writes inject(Object).
 * Either onAttach overload makes the component context on the first attach and then calls
 * injectOnce. injectOnce builds the component through generatedComponent and hands it to the
 * subclass. getContext and onGetLayoutInflater return wrappers tied to this fragment, so views and
 * lookups made through them see the fragment's component. The injected flag and the null check on
 * componentContext keep each step to once per instance, across repeated attaches.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt machinery of a fragment base written here (HiltSplashFragment, HiltGuideFragment): the
 * fragment component, the context wrapper, the Hilt view-model factory, and one call of
 * {@link #inject()} on the first attach.
 */
public abstract class InjectedFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;

    /**
     * Read in getContext. When false, a detached fragment reports a null context instead of its
     * old wrapper.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Casts the fragment component to this base's injector and injects the fragment.
     */
    protected abstract void inject(Object component);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only to the same activity. The wrapper keeps its first
        // context, so attaching to another activity would leave it pointing at the old one;
        // checkState throws instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Context first, then injection; the reverse order would run inject while getContext still
        // has no wrapper to return.
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built from super.getContext() so it wraps the host context and not this class's own
            // getContext result.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectOnce() {
        if (!injected) {
            injected = true;
            inject(generatedComponent());
        }
    }

    @Override
    public Context getContext() {
        // With the fix on, a detached fragment (super context null) gets null. With the fix
        // disabled, the old wrapper is handed out even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper lets views inflated by this fragment resolve the
        // fragment's component, not only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked lazy creation as the activity base: one manager per fragment
        // instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
