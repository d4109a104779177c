package app.selvolor.coroutines2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base for a fragment that takes its dependencies from a lazily built component. The context
 * wrapper and injection are each set up once per instance.
 */
public abstract class HiltMyQaFragment extends Fragment
        implements de.b_2 {

    public ViewComponentManager$FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.f_2 component;
    public final Object componentLock = new Object();
    public boolean injected;

    public HiltMyQaFragment() {
        this.injected = false;
    }

    public HiltMyQaFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    /**
     * Double-checked creation. component is volatile and is built under componentLock, so
     * concurrent callers share one instance.
     */
    @Override
    public final Object j() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) this.component = new dagger.hilt.android.internal.managers.f_2(this);
            }
        }

        return this.component.j();
    }

    @Override
    public final Context m() {
        // With no host context and disableGetContextFix false, this returns null instead of a
        // wrapper around a null context.
        if (super.m() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.componentManager;
    }

    @Override
    public final void I(Activity activity) {
        Y = true;
        ViewComponentManager$FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Re-attaching is allowed only to the activity the existing wrapper was built from. The
        // message describes the case that fails.
        n8.a_2.m(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach paths share this flag, so RefreshCallback runs once per instance even when
        // both paths run.
        if (!this.injected) {
            this.injected = true;
            ((RefreshCallback) this.j()).onRefresh();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RefreshCallback) this.j()).onRefresh();
        }
    }

    @Override
    public final androidx.lifecycle.w0_2.b_2 p() {
        return ae.a_2.b(this, super.p());
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // Views inflated through the returned inflater see the wrapper rather than the plain host
        // context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * The wrapper is built only once. Later calls keep the first context even if super.m()
     * changes.
     */
    public final void initContextWrapper() {
        if (this.componentManager == null) {
            Context context = super.m();
            this.componentManager = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = xd.a_2.a(super.m());
        }
    }
}
