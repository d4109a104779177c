// Stand-in for the instance-ID service's token store (firebase-iid; see Registrar): instead of
// asking Google's servers, it makes the device's token here, once, and keeps it in the app's
// preferences until it is deleted. Used by firebase-messaging's FirebaseMessaging.getToken().
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

final class FirebaseInstanceId implements FirebaseInstanceIdInternal {

    private static final String PREFERENCES = "stand_in_instance_id";

    private final SharedPreferences store;

    private final List<NewTokenListener> listeners = new CopyOnWriteArrayList<>();

    FirebaseInstanceId(Context context) {
        this.store = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The installation's id, made on first use. */
    @Override
    public synchronized String getId() {
        String id = store.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("id", id).commit();
        }
        return id;
    }

    /** The device's token; a new one (told to the listeners) when there is none. */
    @Override
    public String getToken() {
        String token;
        synchronized (this) {
            token = store.getString("token", null);
            if (token != null) {
                return token;
            }
            token = "stand-in-fcm-token:" + getId() + ":" + UUID.randomUUID();
            store.edit().putString("token", token).commit();
        }
        for (NewTokenListener listener : listeners) {
            listener.onNewToken(token);
        }
        return token;
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        store.edit().remove("token").commit();
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
        listeners.add(listener);
    }
}
