// Stand-in for the registration-token part of Firebase Cloud Messaging: the instance-ID service
// (firebase-iid), which gets a device's FCM token from Google's servers. Registered with FirebaseApp
// (manifest: ComponentDiscoveryService meta-data), it is the FirebaseInstanceIdInternal that the
// real FirebaseMessaging (firebase-messaging 24.1.0) asks in getToken(), used by the register
// page's submit (FirebaseMessaging.getInstance().getToken()).
package com.google.firebase.iid;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.Collections;
import java.util.List;

public final class Registrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(c -> new FirebaseInstanceId(c.get(Context.class)))
                .build());
    }
}
