/*
 * Runnable class that runs one of many unrelated tasks picked by kind, casting owner and payload
 * to the types that task expects. Kind 0 appends a chat item to the activity's message list and
 * scrolls to it. The other branches work with SDK, media and performance components: recording
 * which library classes are present, storing preference values, sending events, notifying
 * listeners, and forwarding timers and results.
 */
package app.agora.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.remote.AgoraRTMItem;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;

import java.util.List;
import java.util.Set;
import java.util.Map;

import app.ui.binding.AgoraActivityBinding;

import q7.g0_2;

/**
 * Runnable shared by several components; {@code kind} selects the task,
 * {@code owner} and {@code payload} carry the objects that task works on.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Cases exist for 0 to 10 and 12 to 14; 11 has no case of its own and, like any value above 14
     * or below 0, runs the default branch.
     */
    public final int kind;

    public final Object owner;

    public final Object payload;

    public SwitchRunnable(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean flipped = false;
        switch (this.kind) {
            case 0:
                AgoraActivity agoraActivity = (AgoraActivity) this.owner;
                AgoraRTMItem agoraRTMItem = (AgoraRTMItem) this.payload;
                te.i_2.f("this$0", agoraActivity);
                te.i_2.f("$rtmItem", agoraRTMItem);
                AgoraActivityBinding binding = agoraActivity.binding;
                if (binding != null) {
                    // When the flipper shows child 1, showMessages is switched on before the item
                    // is added.
                    if (binding.viewFlipper.getDisplayedChild() == 1) {
                        flipped = true;
                    }
                    if (flipped) {
                        AgoraActivityBinding binding2 = agoraActivity.binding;
                        if (binding2 != null) {
                            binding2.setShowMessages(true);
                        } else {
                            te.i_2.l("binding");
                            throw null;
                        }
                    }
                    ChatMessageAdapter adapter = agoraActivity.messageAdapter;
                    adapter.items.add(agoraRTMItem);
                    adapter.i(adapter.e() - 1);
                    AgoraActivityBinding binding3 = agoraActivity.binding;
                    if (binding3 != null) {
                        binding3.messageList.b0(agoraActivity.messageAdapter.e() - 1);
                        return;
                    } else {
                        te.i_2.l("binding");
                        throw null;
                    }
                } else {
                    // An unset binding throws before the item is stored.
                    te.i_2.l("binding");
                    throw null;
                }
            case 1:
                Context context = (Context) this.owner;
                s3.k_2 logger = (s3.k_2) this.payload;
                te.i_2.f("$context", context);
                te.i_2.f("$logger", logger);
                Bundle bundle = new Bundle();
                // The two arrays are parallel: the class at each index pairs with the flag key at
                // the same index and with the bit of that index.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] flagKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                // The loop covers indices 0 through 10, one pass per array entry. Example: if only
                // the first and third classes load, the bitmask is 1 | 4 = 5 and the bundle holds
                // two flags.
                int index = 0;
                int bitmask = 0;
                // Sets one bit per library class found on the classpath
                do {
                    int next = index + 1;
                    String className = classNames[index];
                    String flagKey = flagKeys[index];
                    try {
                        // A class that fails to load is skipped, leaving its flag absent and its
                        // bit 0.
                        Class.forName(className);
                        bundle.putInt(flagKey, 1);
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                    index = next;
                } while (index <= 10);
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // Comparing with the stored mask means the write and logger.e run only when the
                // set of present classes has changed since the last run; an unchanged mask ends
                // the task.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    // logger.e is skipped when k4.a_2.b(logger) is true, and any Throwable from it
                    // goes to k4.a_2.a instead of propagating.
                    if (!k4.a_2.b(logger)) {
                        try {
                            logger.e("fb_sdk_initialize", null, bundle, true, a4.d.a());
                            return;
                        } catch (Throwable th) {
                            k4.a_2.a(logger, th);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                String key = (String) this.owner;
                String value = (String) this.payload;
                s3.t_2 store = s3.t_2.a;
                // The whole write is guarded the same way, and a Throwable inside it is caught and
                // passed to k4.a_2.a.
                if (!k4.a_2.b(s3.t_2.class)) {
                    try {
                        te.i_2.f("$key", key);
                        te.i_2.f("$value", value);
                        // s3.t_2.a.b() runs first whenever s3.t_2.d reads false, before the
                        // preferences field is used.
                        if (!s3.t_2.d.get()) {
                            s3.t_2.a.b();
                        }
                        SharedPreferences sharedPreferences2 = s3.t_2.c;
                        if (sharedPreferences2 != null) {
                            // apply stores asynchronously, so the value may not be on disk when
                            // run returns.
                            sharedPreferences2.edit().putString(key, value).apply();
                            return;
                        } else {
                            te.i_2.l("sharedPreferences");
                            throw null;
                        }
                    } catch (Throwable th2) {
                        k4.a_2.a(s3.t_2.class, th2);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                String applicationId = (String) this.owner;
                s3.d event = (s3.d) this.payload;
                c4.a_2 handler = c4.a_2.a;
                if (!k4.a_2.b(c4.a_2.class)) {
                    try {
                        te.i_2.f("$applicationId", applicationId);
                        te.i_2.f("$event", event);
                        c4.c_2 sender = c4.c_2.a;
                        // The single event is wrapped by c9.w.X and sent with CUSTOM_APP_EVENTS
                        // and the application id.
                        List list = c9.w.X(event);
                        // There are two nested guards: failures in the send go to k4.a_2.a under
                        // c4.c_2, and failures before it under c4.a_2.
                        if (!k4.a_2.b(c4.c_2.class)) {
                            try {
                                c4.c_2.a.b(c4.c_2.a_2.CUSTOM_APP_EVENTS, applicationId, list);
                                return;
                            } catch (Throwable th3) {
                                k4.a_2.a(c4.c_2.class, th3);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th4) {
                        k4.a_2.a(c4.a_2.class, th4);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                f4.k_2.b_2 task = (f4.k_2.b_2) this.owner;
                f4.k_2 instance = f4.k_2.a;
                task.b();
                return;
            case 5:
                v5.l_2.a_2 dispatcher = (v5.l_2.a_2) this.owner;
                Exception exception = (Exception) this.payload;
                dispatcher.getClass();
                int i4 = g0_2.a;
                // The exception is forwarded, not thrown, by calling n on the dispatcher's b
                // field.
                dispatcher.b.n(exception);
                return;
            case 6:
                q7.u_2 observer = (q7.u_2) this.owner;
                q7.u_2.a_2 networkListener = (q7.u_2.a_2) this.payload;
                int networkType;
                // networkType is read while holding observer.c, and the listener is called after
                // the lock is released, so the listener never runs while holding it.
                synchronized (observer.c) {
                    networkType = observer.d;
                }
                networkListener.onNetworkTypeChanged(networkType);
                return;
            case 7:
                r7.n.a_2 eventDispatcher = (r7.n.a_2) this.owner;
                w5.e_2 counters = (w5.e_2) this.payload;
                eventDispatcher.getClass();
                int i5 = g0_2.a;
                eventDispatcher.b.k(counters);
                return;
            case 8:
                bb.q_2 holder = (bb.q_2) this.owner;
                ac.b_2 provider = (ac.b_2) this.payload;
                Object element = provider;
                // Choosing the set and adding to it happen under the holder's lock, so the two
                // form one locked step.
                synchronized (holder) {
                    // Stores the provider itself until the resolved set exists, then its value
                    Set set;
                    if (holder.b == null) {
                        set = holder.a;
                    } else {
                        set = holder.b;
                        element = provider.get();
                    }
                    set.add(element);
                }
                return;
            case 9:
                // The entry's key must be an xb.b_2 and the payload an xb.a_2; the entry's value
                // is not used.
                Map.Entry entry = (Map.Entry) this.owner;
                ((xb.b_2) entry.getKey()).a((xb.a_2) this.payload);
                return;
            case 10:
                Runnable runnable = (Runnable) this.owner;
                cb.h_2.b_2 failureHandler = (cb.h_2.b_2) this.payload;
                // Any Exception is first given to the failure handler and then rethrown, so the
                // caller of run still sees it; Errors bypass the handler.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((cb.h_2.a) failureHandler).a(e);
                    throw e;
                }
            case 12:
                lc.v_2 prefsHolder = (lc.v_2) this.owner;
                Context context2 = (Context) this.payload;
                // The preferences are opened only once, and only with a non-null context; later
                // runs leave the existing value.
                if (prefsHolder.a == null && context2 != null) {
                    prefsHolder.a = context2.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 13:
                AppStartTrace appStartTrace = (AppStartTrace) this.owner;
                vc.m_2.a_2 traceBuilder = (vc.m_2.a_2) this.payload;
                Timer timer = AppStartTrace.R;
                appStartTrace.getClass();
                // The trace built from traceBuilder goes to appStartTrace.w.b, tagged
                // FOREGROUND_BACKGROUND.
                appStartTrace.w.b((vc.m_2) traceBuilder.m(), vc.d.FOREGROUND_BACKGROUND);
                return;
            case 14:
                sc.c_2 collector = (sc.c_2) this.owner;
                Timer time = (Timer) this.payload;
                nc.a_2 collectorLog = sc.c_2.f;
                vc.b_2 reading = collector.b(time);
                // A null reading is dropped; otherwise it goes into the collector's b field, which
                // is distinct from its b method.
                if (reading != null) {
                    collector.b.add(reading);
                    return;
                }
                return;
            default:
                tc.d manager = (tc.d) this.owner;
                tc.b_2 pending = (tc.b_2) this.payload;
                nc.a_2 managerLog = tc.d.M;
                manager.getClass();
                // Passes the pending item's a and b fields to manager.c.
                manager.c(pending.a, pending.b);
                return;
        }
    }
}
