/*
 * Static helpers for an Android app. logEvent copies a string map into a Bundle and records it
 * under the given name through a FirebaseAnalytics instance created once and kept in the static
 * field va.a_2.a. hasPermissions tells whether every given permission is granted. createImageUri
 * makes a new JPEG destination and returns its Uri. Creation of the analytics instance uses a
 * second null check inside a lock on va.a_2.b. createImageUri chooses its storage path by API
 * level and lets any failure escape unchanged through sneakyThrow.
 */
package app.ui.image;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.measurement.n1;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import ge.g_2;

import java.io.File;
import java.util.Map;
import java.util.Objects;

import pa.f_2;

import te.i_2;

public final class AppUtils {
    public static final void logEvent(String name, Map<String, String> params) {
        i_2.f("name", name);

        // Lazily creates the shared analytics instance
        if (va.a_2.a == null) {
            synchronized (va.a_2.b) {
                // Second check inside the lock, so threads that both passed the first check create
                // only one instance.
                if (va.a_2.a == null) {
                    f_2 firebaseApp = f_2.d();
                    firebaseApp.a();
                    va.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        // Reads the shared field once into a local, used for the rest of the call.
        FirebaseAnalytics firebaseAnalytics = va.a_2.a;
        i_2.c(firebaseAnalytics);
        Bundle bundle = new Bundle();
        // A null map gives an empty Bundle; otherwise each entry becomes a String extra under its
        // own key.
        if (params != null) {
            for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
                Map.Entry<String, String> entry = stringStringEntry;
                String key = entry.getKey();
                String value = entry.getValue();
                i_2.f("key", key);
                i_2.f("value", value);
                bundle.putString(key, value);
            }
        }
        // The event name and bundle are wrapped together in an n1 object and handed to b of the
        // instance's field a; the map itself is not passed on.
        v1_2 measurement = firebaseAnalytics.a;
        measurement.getClass();
        n1 event = new n1(measurement, null, name, bundle, false);
        measurement.b(event);
        Objects.toString(params);
    }

    public static final boolean hasPermissions(Context context, String... permissions) {
        i_2.f("<this>", context);
        final int length = permissions.length;
        // Starts true, so an empty permissions array returns true; the first permission whose
        // check is not PERMISSION_GRANTED stops the loop with false.
        boolean result = true;
        int index = 0;
        for (; index < length; index++) {
            String permission = permissions[index];
            result = (a0.a_2.a(context, permission) == PackageManager.PERMISSION_GRANTED);
            if (!result) {
                result = false;
                break;
            }
        }
        return result;
    }

    public static final Uri createImageUri(Context context) {
        try {
            i_2.f("<this>", context);

            Uri uri = null;
            // From API 29 the image is registered through MediaStore under Pictures/selvolor. Older
            // versions create the file directly and expose it through FileProvider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The display name is built from the prefix "selvolor_" and the current time in
                // milliseconds.
                String fileName = a1.a_2.d("selvolor_", System.currentTimeMillis());
                // Example: with DIRECTORY_PICTURES being "Pictures" and "/" as the separator, this
                // is "Pictures/selvolor".
                String relativePath = Environment.DIRECTORY_PICTURES + File.separator + "selvolor";

                // All three values are Strings, so only the String branch below handles them.
                g_2[] pairs = new g_2[]{
                        new g_2<>("_display_name", fileName),
                        new g_2<>("mime_type", "image/jpeg"),
                        new g_2<>("relative_path", relativePath)
                };
                ContentValues cv = new ContentValues(3);
                int index = 0;

                // Each value is copied with the put overload for its runtime type; an unlisted
                // type throws IllegalArgumentException naming the type and key, which sneakyThrow
                // passes on.
                for (int count = pairs.length; index < count; ++index) {
                    g_2 pair = pairs[index];
                    String key = (String) (pair.v);
                    Object value = pair.w;
                    if (value == null) {
                        cv.putNull(key);
                    } else if (value instanceof String) {
                        cv.put(key, (String) value);
                    } else if (value instanceof Integer) {
                        cv.put(key, (Integer) value);
                    } else if (value instanceof Long) {
                        cv.put(key, (Long) value);
                    } else if (value instanceof Boolean) {
                        cv.put(key, (Boolean) value);
                    } else if (value instanceof Float) {
                        cv.put(key, (Float) value);
                    } else if (value instanceof Double) {
                        cv.put(key, (Double) value);
                    } else if (value instanceof byte[]) {
                        cv.put(key, (byte[]) value);
                    } else if (value instanceof Byte) {
                        cv.put(key, (Byte) value);
                    } else {
                        if (!(value instanceof Short)) {
                            throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
                        }
                        cv.put(key, (Short) value);
                    }
                }
                // The row is created in the shared external images collection, and insert's result
                // is returned unchanged.
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            } else {
                // Creates Pictures/selvolor if it is absent; if it still does not exist
                // afterwards, createTempFile fails with an IOException.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/selvolor/");
                if (!dir.exists()) dir.mkdirs();
                // createTempFile places a generated unique part between the prefix and ".jpg".
                File tmp = File.createTempFile("selvolor_" + System.currentTimeMillis(), ".jpg", dir);
                // The authority is the package name plus ".fileprovider" and must match the
                // provider that serves this directory.
                uri = FileProvider.a(context, context.getPackageName() + ".fileprovider")
                        .b(tmp);
            }
            return uri;
        } catch (Throwable throwable) {
            // Passes on every throwable unchanged; sneakyThrow never returns, so this throw only
            // ends the block.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from createTempFile) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast throws the original object as is, checked or not.
        throw (T) thrown;
    }
}
