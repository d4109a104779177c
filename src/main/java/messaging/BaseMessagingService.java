package messaging;

import app.di.SingletonComponentImpl;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.miralio.project.selvolor.fcm.SelvoLorFCMService;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * SelvoLorFCMService's Hilt base: Firebase's messaging service, whose members are injected from
 * the application's singleton component once, when the service is created.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService {
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            SingletonComponentImpl component = (SingletonComponentImpl) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
            ((SelvoLorFCMService) this).setDataStore(component.dataStore.get());
        }
    }
}
