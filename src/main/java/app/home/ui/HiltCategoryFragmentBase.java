/*
 * Hilt base for CategoryFragment. It wraps the fragment's context so that dependencies resolve
 * through a fragment component, builds that component lazily and injects the fragment once, on its
 * first attach. onAttach calls initContext and then generatedComponent. getContext and
 * onGetLayoutInflater hand out the wrapped context, and ViewModel creation goes through Hilt's
 * factory. The cast in onAttach means only CategoryFragment can extend it.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.home.CategoryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCategoryFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
	/**
	 * Wrapper made once by initContext and returned from getContext; null until initContext runs.
	 */
	public ContextWrapper componentContextWrapper;
	/**
	 * Result of the Hilt flag check; getContext reads it to decide whether to return null once the
	 * base context is gone.
	 */
	public boolean contextInjected;
	/**
	 * Created at most once under componentLock; volatile so that the unlocked first check in
	 * generatedComponent sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	/**
	 * Set to true before the inject callback runs, so a second onAttach never injects again.
	 */
	public boolean injected;

	public HiltCategoryFragmentBase() {
		this.componentLock = new Object();
		this.injected = false;
	}

	public HiltCategoryFragmentBase(final int contentLayoutId) {
		super(contentLayoutId);
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory is used, with the framework default passed in as the delegate.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(final Activity activity) {
		// The framework requires super.onAttach to run.
		super.onAttach(activity);
		final ContextWrapper componentContextWrapper = this.componentContextWrapper;
		// Throws IllegalStateException if an earlier attach wrapped a different activity, as
		// happens when one fragment instance is reused across activities.
		dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContext();
		if (!this.injected) {
			this.injected = true;
			// The component is cast to ClosableCallback, and its onClose gets this fragment as the
			// single call guarded by injected; the cast to CategoryFragment throws for any other
			// subclass.
			final ClosableCallback callback = (ClosableCallback) this.generatedComponent();
			final CategoryFragment fragment = (CategoryFragment) this;
			callback.onClose(fragment);
		}
	}

	@Override
	public final void onAttach(final Context context) {
		// Unlike the Activity overload, this one skips the same-activity check but shares
		// initContext and the once-only inject.
		super.onAttach(context);
		this.initContext();
		if (!this.injected) {
			this.injected = true;
			final ClosableCallback callback = (ClosableCallback) this.generatedComponent();
			final CategoryFragment fragment = (CategoryFragment) this;
			callback.onClose(fragment);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

		// The cloned inflater carries the component wrapper, so views inflated for this fragment
		// resolve through the same component.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	/**
	 * Idempotent: the wrapper and the flag are computed only on the first call that finds the
	 * wrapper null.
	 */
	public final void initContext() {
		if (this.componentContextWrapper == null) {
			final ContextWrapper viewComponentManager$FragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.componentContextWrapper = viewComponentManager$FragmentContextWrapper;
			this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the outer check skips the lock once the manager exists, and the
		// inner one stops two threads that both saw null from building two managers.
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
		// Returns null only when the base context is gone and the flag is false; otherwise it
		// returns the wrapper, creating it first if needed.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		}
		this.initContext();
		return this.componentContextWrapper;
	}
}
