package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.w0_2;

import com.miralio.project.selvolor.views.appointment.BookingFragment;

import checks.Preconditions;
import components.ComponentHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import factories.HiltViewModelFactories;
import fragmentfix.ContextFix;

/**
 * Hilt base for BookingFragment: wraps context and inflater, supplies the view-model factory, and
 * injects on first attach.
 */
public abstract class BookingFragmentBase extends Fragment implements ComponentHolder {

    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager component;
    public final Object componentLock;
    public boolean injected;

    public BookingFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public BookingFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the context-fix flag.
        if (this.componentContext == null) {
            Context context = super.m();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextFixEnabled = ContextFix.isEnabled(super.m());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field, so only one component manager is ever
        // created.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.j();
    }

    @Override
    public final w0_2.b_2 p() {
        return HiltViewModelFactories.forFragment(this, super.p());
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.P(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Guards against a second injection when both attach callbacks run.
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            BookingFragment fragment = (BookingFragment) this;
            refreshable.inject();
        }
    }

    @Override
    public final Context m() {
        // Null only when detached and the fix is off; otherwise the wrapper is created on demand.
        if (super.m() == null && !this.contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.Y = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // A retained fragment reattached to a new activity fails this check.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            BookingFragment fragment = (BookingFragment) this;
            refreshable.inject();
        }
    }
}
