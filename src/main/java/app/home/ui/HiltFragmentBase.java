/*
 * Ties a fragment to Hilt: its context is wrapped so lookups go through a fragment component, the
 * component manager is made lazily under a lock, and injection happens once on first attach.
 * onAttach runs initContext before generatedComponent, while getContext and onGetLayoutInflater
 * both expose the same wrapper. ViewModel creation is routed through Hilt's factory.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for MoreArticlesSubPageFragment. Other subclasses fail the cast in onAttach. Unlike the other
 * bases, it has no layout-id constructor.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
	/**
	 * Set once by initContext and then handed out by getContext; null before that.
	 */
	public ContextWrapper componentContextWrapper;
	/**
	 * Flag from Hilt's context check; getContext uses it to choose between null and the wrapper
	 * once the base context is gone.
	 */
	public boolean contextInjected;
	/**
	 * volatile so the unlocked null check in generatedComponent never sees a half-built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	/**
	 * Flipped before the callback runs, so repeated attaches do not inject twice.
	 */
	public boolean injected;

	public HiltFragmentBase() {
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The framework's default factory is passed to Hilt as the delegate.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(final Activity activity) {
		// The framework requires super.onAttach to run.
		super.onAttach(activity);
		final ContextWrapper componentContextWrapper = this.componentContextWrapper;
		// Throws IllegalStateException if a previous attach wrapped another activity, as when the
		// instance is reused across activities.
		dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContext();
		if (!this.injected) {
			this.injected = true;
			// The component is cast to RefreshCallback2 and onDone receives this fragment; it runs
			// once, guarded by injected.
			final RefreshCallback2 callback = (RefreshCallback2) this.generatedComponent();
			final MoreArticlesSubPageFragment fragment = (MoreArticlesSubPageFragment) this;
			callback.onDone(fragment);
		}
	}

	@Override
	public final void onAttach(final Context context) {
		// This overload has no same-activity check, but it shares initContext and the once-only
		// inject with the Activity one.
		super.onAttach(context);
		this.initContext();
		if (!this.injected) {
			this.injected = true;
			final RefreshCallback2 callback = (RefreshCallback2) this.generatedComponent();
			final MoreArticlesSubPageFragment fragment = (MoreArticlesSubPageFragment) this;
			callback.onDone(fragment);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

		// The clone carries the component wrapper, so views inflated here resolve through this
		// fragment's component.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	/**
	 * Idempotent: nothing changes once the wrapper exists.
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
		// Double-checked locking: at most one FragmentComponentManager is ever stored, even when
		// two threads call this at once.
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
		// Example: before any attach the base context is null and the flag is still false, so this
		// returns null; after attach it returns the wrapper.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		}
		this.initContext();
		return this.componentContextWrapper;
	}
}
