/*
 * Hilt base for MoreArticlesFragment. The fragment's context is wrapped so lookups go through a
 * fragment component; the component manager is created on first use under a lock, and the fragment
 * is injected on its first attach only. onAttach runs initContext and then generatedComponent,
 * while getContext and onGetLayoutInflater both hand out the wrapper. Because of the cast in
 * onAttach, MoreArticlesFragment is the only subclass that works.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.home.MoreArticlesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMoreArticlesFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
	/**
	 * Created by initContext and returned from getContext; null before initContext runs.
	 */
	public ContextWrapper componentContextWrapper;
	/**
	 * Hilt flag computed with the wrapper; when the base context is null, getContext returns null
	 * if this is false.
	 */
	public boolean contextInjected;
	/**
	 * volatile so that the unlocked fast path in generatedComponent reads a complete manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	/**
	 * true once injection has started, which blocks any later attach from injecting again.
	 */
	public boolean injected;

	public HiltMoreArticlesFragmentBase() {
		this.componentLock = new Object();
		this.injected = false;
	}

	public HiltMoreArticlesFragmentBase(final int contentLayoutId) {
		super(contentLayoutId);
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The framework default factory is handed to Hilt's factory as its delegate.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(final Activity activity) {
		// The framework requires super.onAttach to run.
		super.onAttach(activity);
		final ContextWrapper componentContextWrapper = this.componentContextWrapper;
		// Throws IllegalStateException when an earlier attach wrapped a different activity, as
		// happens if the instance is reused across activities.
		dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContext();
		if (!this.injected) {
			this.injected = true;
			// The component is cast to DismissCallback and onDismiss receives this fragment, once
			// only; the cast to MoreArticlesFragment throws for any other subclass.
			final DismissCallback callback = (DismissCallback) this.generatedComponent();
			final MoreArticlesFragment fragment = (MoreArticlesFragment) this;
			callback.onDismiss(fragment);
		}
	}

	@Override
	public final void onAttach(final Context context) {
		// This overload has no activity check, but it shares initContext and the single inject
		// with the Activity overload.
		super.onAttach(context);
		this.initContext();
		if (!this.injected) {
			this.injected = true;
			final DismissCallback callback = (DismissCallback) this.generatedComponent();
			final MoreArticlesFragment fragment = (MoreArticlesFragment) this;
			callback.onDismiss(fragment);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

		// The cloned inflater carries the component wrapper, so views inflated for this fragment
		// resolve through its component.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	/**
	 * Idempotent: later calls find the wrapper set and do nothing.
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
		// Double-checked locking: the outer check keeps the lock off the common path, and the
		// inner check makes sure only one manager is stored.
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
		// Before the first attach the base context is null and the flag is false, so this returns
		// null; after attach it returns the wrapper.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		}
		this.initContext();
		return this.componentContextWrapper;
	}
}
