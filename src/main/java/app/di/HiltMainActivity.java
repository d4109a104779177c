/*
 * Gives MainActivity its Hilt activity component and injects it once. The constructor registers a
 * context-available listener that calls inject. inject asks generatedComponent, which creates the
 * ActivityComponentManager lazily, and casts the result to MainActivityInjector. The injected flag
 * makes repeated context callbacks harmless.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.miralio.project.selvolor.views.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * MainActivity's Hilt base: injects the activity once its context is available (before the
 * activity's own onCreate body runs) and makes Hilt's factory the default view-model factory.
 */
public abstract class HiltMainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();

    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    public HiltMainActivity() {
        super();
        addOnContextAvailableListener(context -> inject());
    }

    /**
     * Volatile plus componentLock gives double-checked creation: at most one manager per activity,
     * even if two threads ask at once.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The flag is set before the call, so a re-entrant inject during injection cannot run
     * injectMainActivity twice. The cast to MainActivity throws ClassCastException if any other
     * subclass extends this base.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the AppCompat default, so Hilt view models come from Hilt's factory and all others
        // fall back to the wrapped one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
