/*
 * Lazily builds the application-wide dependency graph and injects the application object into it
 * once, before the platform's own onCreate runs. generatedComponent hands out that same graph to
 * anything that asks for it.
 */
package app.di;

import android.app.Application;

import com.miralio.project.selvolor.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Guards onCreate so that a second call does not inject again.
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            // Built on first use, with this application as the context of the singleton graph.
            return new SingletonComponentImpl(new SingletonComponentImpl.ContextModule(HiltApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;

            // Injection happens before super.onCreate, so code run from there already sees the
            // injected fields. The cast requires this instance to be an App, otherwise it throws
            // ClassCastException.
            ApplicationComponent appComponent = (ApplicationComponent) generatedComponent();
            App app = ((App) this);
            appComponent.inject(app);
        }
        super.onCreate();
    }

}
