package com.miralio.project.selvolor.data.remote;

import android.content.Context;
import android.provider.Settings;

import com.miralio.project.selvolor.data.DataStore;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import useragent.UserAgentHolder;

/**
 * Copies every request passing through intercept, adds fixed headers and a bearer token, and passes
 * the rebuilt request on through chain.proceed.
 */
public final class HeaderInterceptor implements Interceptor {
    private final Context context;
    private final DataStore preferencesDataStore;

    public HeaderInterceptor(Context context, DataStore preferencesDataStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferencesDataStore, "preferencesDataStore");
        this.context = context;
        this.preferencesDataStore = preferencesDataStore;
    }

    /**
     * Accessor so code outside this class that holds an interceptor can reach the private data
     * store.
     */
    public final DataStore getPreferencesDataStore() {
        return this.preferencesDataStore;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // Resolves the access token for the authorization header.
            String accessToken = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TokenFetchLambdaKt.fetchToken(this, continuation));
            builder.header("os", "Android");
            String userAgent = UserAgentHolder.userAgent;
            // A missing user agent is sent as an empty value, not left out.
            builder.header("user-agent", userAgent == null ? "" : userAgent);
            // These are literals, not read from the installed package at runtime.
            builder.header("app-version", "1.8.2");
            builder.header("app-id", "com.example.app");
            builder.header("app-build", "52");
            builder.header("locale", "zh_TW");
            // Read from Settings.Secure on every request; nothing here caches it.
            String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
            Intrinsics.checkNotNullExpressionValue(string, "getString(context.conten…ttings.Secure.ANDROID_ID)");
            builder.header("device-id", string);
            builder.header("authorization", "Bearer " + accessToken);
            // Carries over the original request's method and body.
            builder.method(request.method(), request.body());
            return chain.proceed(builder.build());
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
