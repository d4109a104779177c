package com.miralio.project.selvolor.data.remote;

import android.content.Context;
import android.provider.Settings;

import com.miralio.project.selvolor.data.DataStore;

import java.io.IOException;

import nh.b0_2;
import nh.s_2;
import nh.x_2;

import sh.f_2;

import te.i_2;

import useragent.UserAgentHolder;

/**
 * Copies every request passing through a, adds fixed headers and a bearer token, and passes the
 * rebuilt request on through chain.c.
 */
public final class HeaderInterceptor implements s_2 {
    private final Context context;
    private final DataStore preferencesDataStore;

    public HeaderInterceptor(Context context, DataStore preferencesDataStore) {
        i_2.f("context", context);
        i_2.f("preferencesDataStore", preferencesDataStore);
        this.context = context;
        this.preferencesDataStore = preferencesDataStore;
    }

    /**
     * Static accessor so code outside this class that holds an interceptor can reach the private
     * data store.
     */
    public static final DataStore access$getPreferencesDataStore$p(HeaderInterceptor interceptor) {
        return interceptor.preferencesDataStore;
    }

    @Override
    public final b0_2 a(f_2 chain) throws IOException {
        try {
            x_2 request = chain.e;
            x_2.a_2 builder = new x_2.a_2(request);
            // Resolves the access token for the authorization header.
            String accessToken = (String) jh.f_2.i(new AccessTokenReader(this, null));
            builder.c("os", "Android");
            String userAgent = UserAgentHolder.userAgent;
            // A missing user agent is sent as an empty value, not left out.
            builder.c("user-agent", userAgent == null ? "" : userAgent);
            // These are literals, not read from the installed package at runtime.
            builder.c("app-version", "1.8.2");
            builder.c("app-id", "com.example.app");
            builder.c("app-build", "52");
            builder.c("locale", "zh_TW");
            // Read from Settings.Secure on every request; nothing here caches it.
            String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
            i_2.e("getString(context.conten…ttings.Secure.ANDROID_ID)", string);
            builder.c("device-id", string);
            builder.c("authorization", "Bearer " + accessToken);
            // Carries over the original request's method and body.
            builder.d(request.b, request.d);
            return chain.c(builder.a());
        } catch (Throwable thrown) {
            // Any failure, including one from reading the token, reaches the caller unwrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
