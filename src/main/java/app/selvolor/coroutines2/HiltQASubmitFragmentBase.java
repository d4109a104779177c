/*
 * Gives TaroPickFragment's parent class Hilt injection. Both onAttach overloads call inject() to
 * build the component context wrapper. On the first attach only, they then get the fragment
 * component from generatedComponent() and pass this fragment to injectQASubmitFragment. getContext
 * and onGetLayoutInflater then hand out contexts wrapped with this fragment, and view model
 * creation goes through Hilt's fragment factory. The injected flag and the lazily built
 * componentManager are the state that limits injection and manager creation to once per instance.
 */
package app.selvolor.coroutines2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.question.QASubmitFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltQASubmitFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  // Created lazily under componentLock.
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock object for the double-checked creation in generatedComponent; being final, every thread
   * synchronizes on the same monitor.
   */
  public final Object componentLock = new Object();

  // Wraps the parent context so that views inflated by this fragment can reach the fragment's components.
  public ContextWrapper componentContextWrapper;

  /**
   * Set in inject() from the flag read through FragmentGetContextFix; when true, getContext keeps
   * returning the wrapper even after the base context has become null.
   */
  public boolean hasParentContext;

  /**
   * Guards both onAttach overloads so the component injects this fragment at most once, however
   * often attach runs.
   */
  public boolean injected = false;

  public HiltQASubmitFragmentBase() {
    super();
  }

  public HiltQASubmitFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once the wrapper exists, the activity found inside it must be the one now attaching; a
    // re-attach to another activity fails this check.
    Preconditions.checkState(componentContextWrapper == null
        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    inject();
    if (!injected) {
      injected = true;
      QASubmitFragmentComponent component = (QASubmitFragmentComponent) generatedComponent();
      // This downcast assumes the runtime class is QASubmitFragment; any other subclass fails here
      // with ClassCastException.
      QASubmitFragment fragment = (QASubmitFragment) this;
      component.injectQASubmitFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    inject();
    if (!injected) {
      injected = true;
      QASubmitFragmentComponent component = (QASubmitFragmentComponent) generatedComponent();
      QASubmitFragment fragment = (QASubmitFragment) this;
      component.injectQASubmitFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater in a context wrapped with this fragment, so views inflated for it can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Creates the context wrapper once, from the fragment's own base context.
  public final void inject() {
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once the manager exists; the second check under
    // componentLock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag off, callers get null as from a plain Fragment, rather
    // than a wrapper.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    inject();
    return componentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
