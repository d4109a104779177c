package app.di;

import android.app.Application;

import com.miralio.project.selvolor.App;

import components.GeneratedComponentManager;

public abstract class HiltApplication extends Application implements GeneratedComponentManager {
    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.d componentManager = new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e_2() {
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.j();
    }

    @Override
    public void onCreate() {
        // The flag makes injection run at most once per instance, even if onCreate is entered
        // again.
        if (!injected) {
            injected = true;

            ApplicationComponent appComponent = (ApplicationComponent) generatedComponent();
            App app = ((App) this);
            // Injection happens before super.onCreate, so it is already done when the base
            // onCreate runs.
            appComponent.inject();
        }
        super.onCreate();
    }

}
