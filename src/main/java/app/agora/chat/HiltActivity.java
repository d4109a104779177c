/*
 * Base activity that lazily creates one ActivityComponentManager and, from its constructor,
 * registers a context listener that performs injection once the context exists. The component is
 * built with double-checked locking on componentLock. The default ViewModel factory is wrapped
 * through DefaultViewModelFactories.
 */
package app.agora.chat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
	public final Object componentLock = new Object();
	/**
	 * volatile, so a thread that skips the lock still sees a fully built manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public boolean injected;

	public HiltActivity() {
		injected = false;
		this.addOnContextAvailableListener(new HiltActivityContextListener((HiltActivity)this));
	}

	@Override
	public final Object generatedComponent()  {
		if(componentManager == null) {
			synchronized (componentLock) {
				if(componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
