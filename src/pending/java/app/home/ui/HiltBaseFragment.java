package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltBaseFragment extends Fragment implements de.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public boolean needsInjection;

    public HiltBaseFragment() {}

    public HiltBaseFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Attaching again is allowed only with the same activity as the existing wrapper. A
        // fragment retained across activities fails this check.
        n8.a_2.m(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The injected flag makes this block run once per instance, even though both onAttach
        // overloads lead here.
        if (!this.injected) {
            this.injected = true;
            ActionCallback callback = (ActionCallback) j();
            ArticleCommentFragment fragment = (ArticleCommentFragment) this;
            callback.onRetry();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ActionCallback callback = (ActionCallback) j();
            ArticleCommentFragment fragment = (ArticleCommentFragment) this;
            callback.onRetry();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is given a wrapped context, so inflated views resolve against this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        // The wrapper and needsInjection are set once, on the first call that finds no wrapper.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.needsInjection = xd.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object j() {
        // componentManager is volatile and re-checked under the lock, so at most one manager is
        // created even under concurrent calls.
        if (this.componentManager == null) {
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
        // Before attach, null is returned unless needsInjection was set. Otherwise the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !this.needsInjection) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ae.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
