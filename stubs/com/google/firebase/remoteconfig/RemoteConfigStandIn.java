// Stand-in for the Remote Config values Google's servers would serve (the fetch needs Google's
// servers, which are not reached here), used by SplashFragment, SettingFragment and
// ServiceDetailFragment through the real FirebaseRemoteConfig (firebase-config 21.5.0). Listed as a
// Firebase component registrar in the manifest, it sets the values of remote-config-values.json
// (beside this class) as the default config when the default FirebaseApp starts; a fetch that
// fails leaves them in force, a real fetch would override them.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RemoteConfigStandIn implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(RemoteConfigStandIn.class)
                        .add(Dependency.required(RemoteConfigComponent.class))
                        .eagerInDefaultApp()
                        .factory(container -> {
                            FirebaseRemoteConfig config =
                                    container.get(RemoteConfigComponent.class).get(RemoteConfigComponent.DEFAULT_NAMESPACE);
                            config.setDefaultsAsync(values());
                            return new RemoteConfigStandIn();
                        })
                        .build());
    }

    /** The served keys and their values. */
    static Map<String, Object> values() {
        try (InputStream in = RemoteConfigStandIn.class.getResourceAsStream("remote-config-values.json")) {
            if (in == null) {
                throw new IllegalStateException("remote-config-values.json is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            JSONObject json = new JSONObject(bytes.toString(StandardCharsets.UTF_8));
            Map<String, Object> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key));
            }
            return values;
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("remote-config-values.json cannot be read", e);
        }
    }
}
