/*
 * Builder block for Firebase Remote Config settings that sets only the minimum fetch interval,
 * kept as one stateless shared instance.
 */
package app.selvolor.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsBlock extends Lambda implements Function1 {
    public static final RemoteConfigSettingsBlock INSTANCE = new RemoteConfigSettingsBlock();

    public RemoteConfigSettingsBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
        // 3600 seconds is one hour; fetches made within that time of the last one are served from
        // the cache.
        builder.setMinimumFetchIntervalInSeconds(3600L);
        return Unit.INSTANCE;
    }
}
