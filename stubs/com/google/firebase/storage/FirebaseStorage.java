// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served here), used by the
// app's StorageRepository. Files go to the backend stand-in: PUT <base>storage/<path> stores them and
// GET <base>storage/<path> serves them, under the app's base URL (system property "selvolor.api").
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The bucket root. */
    public StorageReference getReference() {
        return new StorageReference("");
    }

    static String baseUrl() {
        return System.getProperty("selvolor.api", "http://localhost:8765/");
    }
}
