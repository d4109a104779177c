/*
 * Builds cache keys for URIs, keeping light and dark variants of app resource URIs apart.
 */
package app.cache.keys;

import android.content.ContentResolver;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.annotation.NonNull;

import coil.request.Options;

import kotlin.jvm.internal.Intrinsics;

public final class UriKeyer implements Keyer<Uri> {
    @NonNull
    @Override
    public String key(@NonNull Uri data, @NonNull Options requestContext) {
        if (Intrinsics.areEqual(data.getScheme(), ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            String uri = String.valueOf(data);
            // Only android.resource URIs get the night bits of uiMode appended, because such a
            // resource can resolve differently in night mode; night mode adds the suffix -32 and
            // day mode -16.
            return uri + "-" + (requestContext.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        } else {
            return data.toString();
        }
    }
}
