/*
 * Shared singleton lambda for configuring a FirebaseRemoteConfigSettings builder; it sets only the
 * minimum fetch interval.
 */
package app.selvolor.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigFetchSettings extends Lambda implements Function1 {

    public static final RemoteConfigFetchSettings instance = new RemoteConfigFetchSettings();

    public RemoteConfigFetchSettings() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        FirebaseRemoteConfigSettings.Builder async = (FirebaseRemoteConfigSettings.Builder) o;
        Intrinsics.checkNotNullParameter(async, "$this$remoteConfigSettings");
        // 3600 seconds is one hour; within it, Remote Config answers fetches from cached values
        // rather than the backend.
        async.setMinimumFetchIntervalInSeconds(3600L);
        return Unit.INSTANCE;
    }
}
