/*
 * Hilt base for HomeFragment: the fragment's context is wrapped so injected types resolve through
 * a fragment component, the component manager is built lazily under a lock, and the fragment is
 * injected once on its first attach. onAttach runs initContext and then generatedComponent, and
 * the same wrapper is what getContext and onGetLayoutInflater expose. The cast in onAttach means
 * only HomeFragment can extend it.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.home.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltHomeFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
	/**
	 * Wrapper shared by getContext and initContext; null until initContext runs.
	 */
	public ContextWrapper componentContextWrapper;
	/**
	 * Hilt flag read once in initContext and used by getContext when the base context is null.
	 */
	public boolean contextInjected;
	/**
	 * volatile so that a reader who skips the lock still sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	/**
	 * Guards injection; it is set before the callback so it never runs twice.
	 */
	public boolean injected;

	public HiltHomeFragmentBase() {
		this.componentLock = new Object();
		this.injected = false;
	}

	public HiltHomeFragmentBase(final int contentLayoutId) {
		super(contentLayoutId);
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory wraps the framework default, which is passed in as the delegate.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(final Activity activity) {
		// The framework requires super.onAttach to run.
		super.onAttach(activity);
		final ContextWrapper componentContextWrapper = this.componentContextWrapper;
		// Throws IllegalStateException when a previous attach wrapped another activity, which
		// means the instance was reused across activities.
		dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContext();
		if (!this.injected) {
			this.injected = true;
			// The component is cast to Dismissable and onDismiss2 gets this fragment, only on the
			// first attach; the cast to HomeFragment throws for any other subclass.
			final Dismissable callback = (Dismissable) this.generatedComponent();
			final HomeFragment fragment = (HomeFragment) this;
			callback.onDismiss2(fragment);
		}
	}

	@Override
	public final void onAttach(final Context context) {
		// This overload skips the same-activity check but shares initContext and the once-only
		// inject.
		super.onAttach(context);
		this.initContext();
		if (!this.injected) {
			this.injected = true;
			final Dismissable callback = (Dismissable) this.generatedComponent();
			final HomeFragment fragment = (HomeFragment) this;
			callback.onDismiss2(fragment);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

		// Views inflated by this fragment get the component wrapper through the cloned inflater.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	/**
	 * Idempotent: the wrapper and flag are set only on the first call that finds the wrapper null.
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
		// Double-checked locking: the lock is taken only while the manager is still null, and the
		// inner check stops a second manager from being built.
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
		// makes sure the wrapper exists and returns it.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		}
		this.initContext();
		return this.componentContextWrapper;
	}
}
