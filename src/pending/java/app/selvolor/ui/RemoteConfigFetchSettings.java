package app.selvolor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless settings block, so one shared instance serves every call.
 */
public final class RemoteConfigFetchSettings extends Lambda implements Function1 {

    public static final RemoteConfigFetchSettings instance = new RemoteConfigFetchSettings();

    public RemoteConfigFetchSettings() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        xc.h_2.a_2 async = (xc.h_2.a_2) o;
        te.i_2.f("$this$remoteConfigSettings", async);
        // The same fixed value is applied on every invocation. Nothing here depends on the
        // receiver's prior state.
        async.a(3600L);
        return Unit.INSTANCE;
    }
}
