// Stand-in for Firebase Storage's StorageReference (see FirebaseStorage.java), used by the app's
// StorageRepository: a path under the backend stand-in's /storage/.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StorageReference {
    static final ExecutorService NETWORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "storage-stand-in");
        t.setDaemon(true);
        return t;
    });

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    public UploadTask putBytes(byte[] bytes) {
        return new UploadTask(this, () -> bytes);
    }

    /** Reads file: URIs from disk and other URIs through the app's content resolver. */
    public UploadTask putFile(Uri uri) {
        return new UploadTask(this, () -> {
            try (InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                    ? new java.io.FileInputStream(uri.getPath())
                    : com.google.firebase.FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)) {
                if (in == null) throw new IOException("cannot open " + uri);
                return in.readAllBytes();
            }
        });
    }

    /** Asks the server for the object; the URL is handed back only when it resolves. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        NETWORK.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url()).openConnection();
                int code = connection.getResponseCode();
                connection.disconnect();
                // Any failure here is a plain IOException in this stub, where Firebase Storage
                // gives a StorageException.
                if (code != 200) throw new IOException("Object does not exist at location: " + path + " (HTTP " + code + ")");
                source.setResult(Uri.parse(url()));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    String url() {
        return FirebaseStorage.baseUrl() + "storage/" + path;
    }
}
