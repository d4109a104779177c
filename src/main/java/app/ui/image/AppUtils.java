/*
 * Static helpers for an Android app. logEvent sends a named analytics event through one
 * FirebaseAnalytics instance that is created on first use and reused by every later call.
 * hasPermissions reports whether all the given runtime permissions are granted. createImageUri
 * makes a new JPEG destination and returns its content Uri. The analytics instance lives in a
 * volatile field guarded by a dedicated lock. createImageUri picks its storage path by API level
 * and lets any failure, checked or not, escape unchanged through sneakyThrow.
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

import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Map;
import java.util.Objects;

public final class AppUtils {
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the fully
     * built instance; it stays null until the first logEvent call.
     */
    private static volatile FirebaseAnalytics analytics;

    /**
     * Used only to serialise the first creation of analytics.
     */
    private static final Object analyticsLock = new Object();

    public static final void logEvent(String name, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(name, "name");

        // Lazily creates the shared analytics instance
        if (analytics == null) {
            synchronized (analyticsLock) {
                // Second check inside the lock: if two threads both saw null above, only the first
                // to enter creates the instance, and the other finds it already set.
                if (analytics == null) {
                    // Depends on the default FirebaseApp already being initialised when the first
                    // event is logged.
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    analytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                }
            }
        }
        // Reads the volatile field once into a local, so the rest of the method uses one
        // consistent reference.
        FirebaseAnalytics firebaseAnalytics = analytics;
        Intrinsics.checkNotNull(firebaseAnalytics);
        Bundle bundle = new Bundle();
        // A null map logs the event with an empty Bundle; otherwise each entry is copied as a
        // String extra under its own key.
        if (params != null) {
            for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
                Map.Entry<String, String> entry = stringStringEntry;
                String key = entry.getKey();
                String value = entry.getValue();
                // A null key or value in the map fails these checks and throws before anything is
                // logged, so callers must leave null entries out.
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                bundle.putString(key, value);
            }
        }
        firebaseAnalytics.logEvent(name, bundle);
        Objects.toString(params);
    }

    public static final boolean hasPermissions(Context context, String... permissions) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        final int length = permissions.length;
        // Starts true, so an empty permissions array returns true; the loop stops at the first
        // permission not granted. Example: with two permissions where only the second is denied,
        // the first check sets true, the second sets false, and the method returns false.
        boolean result = true;
        int index = 0;
        for (; index < length; index++) {
            String permission = permissions[index];
            result = (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
            if (!result) {
                result = false;
                break;
            }
        }
        return result;
    }

    public static final Uri createImageUri(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");

            Uri uri = null;
            // From API 29 the image is registered through MediaStore under Pictures/selvolor. Older
            // versions create the file directly and expose it through FileProvider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The display name is the fixed prefix plus the current time in milliseconds, so
                // calls made in different milliseconds get different names.
                String fileName = "selvolor_" + System.currentTimeMillis();
                // With DIRECTORY_PICTURES being "Pictures" and "/" as the separator, this gives
                // "Pictures/selvolor".
                String relativePath = Environment.DIRECTORY_PICTURES + File.separator + "selvolor";

                // MediaStore column names paired with their values; all three values are Strings,
                // so only the String branch of the loop below handles them.
                Pair[] pairs = new Pair[]{
                        new Pair<>("_display_name", fileName),
                        new Pair<>("mime_type", "image/jpeg"),
                        new Pair<>("relative_path", relativePath)
                };
                ContentValues cv = new ContentValues(3);
                int index = 0;

                // Copies each pair into ContentValues using the put overload for its runtime type;
                // a value of any unlisted type throws IllegalArgumentException naming the type and
                // key.
                for (int count = pairs.length; index < count; ++index) {
                    Pair pair = pairs[index];
                    String key = (String) (pair.getFirst());
                    Object value = pair.getSecond();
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
                // Creates the row in the shared external images collection; whatever insert
                // returns becomes the return value.
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            } else {
                // Creates Pictures/selvolor on shared external storage if it is absent; if it
                // still does not exist afterwards, createTempFile below fails with an IOException.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/selvolor/");
                if (!dir.exists()) dir.mkdirs();
                // createTempFile places a generated unique part between the prefix and ".jpg", so
                // the name is not exactly the prefix plus the timestamp.
                File tmp = File.createTempFile("selvolor_" + System.currentTimeMillis(), ".jpg", dir);
                // The authority is the package name plus ".fileprovider". It must match a declared
                // FileProvider whose paths cover this directory, otherwise getUriForFile throws.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", tmp);
            }
            return uri;
        } catch (Throwable throwable) {
            // Any throwable leaves the method unchanged, including an IOException from
            // createTempFile or an IllegalArgumentException from the loop. sneakyThrow never
            // returns, so this throw only ends the block.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from createTempFile) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original object is thrown as is, whatever its
        // type.
        throw (T) thrown;
    }
}
