/*
 * Uploads bytes or a file Uri to Firebase Storage as suspend functions in continuation-passing
 * form. Each call registers three listeners on the UploadTask: the failure listener resumes the
 * caller with an ErrorResult, the success listener does nothing, and the complete listener chains
 * a download URL request whose outcome resumes the caller with a SuccessResult or an ErrorResult.
 * The method returns COROUTINE_SUSPENDED, or the StorageResult itself if a listener has already
 * resumed.
 */
package com.miralio.project.selvolor.data;

import android.net.Uri;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class StorageRepository {
    /**
     * Root reference of the default FirebaseStorage instance, fetched once per repository.
     */
    private final StorageReference storageRef = FirebaseStorage.getInstance().getReference();

    public final Object uploadBytes(
            byte[] bytes, String folderPath, String fileName, Continuation<? super StorageResult> continuation) {

        // SafeContinuation allows only one resume and lets getOrThrow tell whether one has already
        // happened.
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));

        // folderPath and fileName are joined with no separator, so "media/" plus "a.jpg" gives
        // "media/a.jpg", while "media" gives "mediaa.jpg".
        StorageReference ref = storageRef.child(folderPath + fileName);
        // A null byte array throws IllegalArgumentException with this message, so no upload
        // starts.
        Preconditions.checkArgument(bytes != null, "bytes cannot be null");

        UploadTask value = ref.putBytes(bytes);

        ByteUploadFailureListener failureListener = new ByteUploadFailureListener(safeContinuation);
        value.addOnFailureListener(failureListener);

        ByteUploadNoOpCallback success = ByteUploadNoOpCallback.INSTANCE;
        Preconditions.checkNotNull(success);
        value.addOnSuccessListener(success);

        ByteUploadCompleteListener extraSuccess = new ByteUploadCompleteListener(ref, safeContinuation, folderPath, fileName);
        value.addOnCompleteListener(extraSuccess);

        // Suspends until one of the listeners resumes the continuation.
        Object result = safeContinuation.getOrThrow();
        // Only reports the suspension to debug probes; the value returned stays the same.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final Object uploadUri(Uri uri, String folderPath, String fileName, Continuation<? super StorageResult> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));

        // As in uploadBytes, the path is a plain concatenation, so the folder needs its own
        // trailing slash.
        StorageReference ref = storageRef.child(folderPath + fileName);
        Preconditions.checkArgument(uri != null, "uri cannot be null");

        // putFile reads its content from the Uri, so the file behind it must stay readable while
        // the upload runs.
        UploadTask value = ref.putFile(uri);

        UriUploadFailureListener failureListener = new UriUploadFailureListener(safeContinuation);
        value.addOnFailureListener(failureListener);

        UriUploadNoOpCallback success = UriUploadNoOpCallback.INSTANCE;
        Preconditions.checkNotNull(success);
        value.addOnSuccessListener(success);

        UriUploadCompleteListener extraSuccess = new UriUploadCompleteListener(ref, safeContinuation, folderPath, fileName);
        value.addOnCompleteListener(extraSuccess);

        // Suspends until one of the listeners resumes the continuation.
        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
