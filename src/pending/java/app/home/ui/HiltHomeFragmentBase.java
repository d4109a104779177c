package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.home.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for HomeFragment. Any other subclass fails the cast in onAttach with
 * ClassCastException.
 */
public abstract class HiltHomeFragmentBase extends Fragment implements de.b_2 {
	public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
	public boolean contextInjected;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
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
		return ae.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(final Activity activity) {
		// The framework checks mCalled after onAttach and throws if it is unset, so it is set here
		// instead of calling super.
		this.mCalled = true;
		final ViewComponentManager$FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
		// Fails when the same instance is attached to a different activity, as happens with
		// retained fragments.
		n8.a_2.m(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContext();
		// Guards against running the callback twice when both onAttach overloads are called.
		if (!this.injected) {
			this.injected = true;
			final Dismissable callback = (Dismissable) this.j();
			final HomeFragment fragment = (HomeFragment) this;
			callback.onDismiss2();
		}
	}

	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		this.initContext();
		if (!this.injected) {
			this.injected = true;
			final Dismissable callback = (Dismissable) this.j();
			final HomeFragment fragment = (HomeFragment) this;
			callback.onDismiss2();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

		// Wraps the inflater's context so inflated views are bound to this fragment.
		return onGetLayoutInflater.cloneInContext((Context) new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
	}

	public final void initContext() {
		// Only the first call builds the wrapper. Its host context is fixed from then on.
		if (this.componentContextWrapper == null) {
			final ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
			this.componentContextWrapper = viewComponentManager$FragmentContextWrapper;
			this.contextInjected = xd.a_2.a(super.getContext());
		}
	}

	@Override
	public final Object j() {
		// The manager is created lazily under a lock. The volatile field makes the unlocked first
		// check valid.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.j();
	}

	@Override
	public final Context getContext() {
		// Null only while there is no host context and initContext has never run.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		}
		this.initContext();
		return (Context) this.componentContextWrapper;
	}
}
