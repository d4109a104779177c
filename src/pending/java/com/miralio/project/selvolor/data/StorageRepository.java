/*
 * Uploads bytes or a file Uri under storageRef as suspend functions in continuation-passing form.
 * Each call builds a FileUpload, schedules it when tryChangeState(2) returns true, and then adds a
 * failure listener, a no-op success listener and a complete listener; the failure and complete
 * listeners resume the caller with a StorageResult. The method returns COROUTINE_SUSPENDED, or the
 * result if the continuation has already been resumed.
 */
package com.miralio.project.selvolor.data;

import android.net.Uri;

import c9.CoroutineUtils;

import com.google.android.gms.internal.measurement.r5_2;

import g8.ArgumentChecks;

import ke.Continuation;
import ke.SafeContinuation;

import le.CoroutineSingletons;

import zc.FileUpload;
import zc.StorageRef;

public final class StorageRepository {
    private final StorageRef storageRef = r5_2.l().b();

    public final Object uploadBytes(
            byte[] bytes, String folderPath, String fileName, Continuation<? super StorageResult> continuation) {

        // SafeContinuation allows only one resume and lets getOrThrow tell whether one has already
        // happened.
        SafeContinuation safeContinuation = new SafeContinuation<>(CoroutineUtils.intercepted(continuation));

        // folderPath and fileName are joined with no separator, so "media/" plus "a.jpg" gives
        // "media/a.jpg", while "media" gives "mediaa.jpg".
        StorageRef ref = storageRef.child(folderPath + fileName);
        // The null check runs after the child reference is built but before any FileUpload exists.
        ArgumentChecks.require("bytes cannot be null", bytes != null);

        FileUpload value = new FileUpload(ref, bytes);
        // schedule is called only when tryChangeState(2) returns true, and the listeners are added
        // after this step.
        if (value.tryChangeState(2)) {
            value.schedule();
        }

        ByteUploadFailureListener failureListener = new ByteUploadFailureListener(safeContinuation);
        value.failureListeners.addListener(null, failureListener);

        ByteUploadNoOpCallback success = ByteUploadNoOpCallback.INSTANCE;
        ArgumentChecks.requireNotNull(success);
        value.eventListeners.addListener(null, success);

        ByteUploadCompleteListener extraSuccess = new ByteUploadCompleteListener(ref, safeContinuation, folderPath, fileName);
        value.completeListeners.addListener(null, extraSuccess);

        // Suspends until one of the listeners resumes the continuation.
        Object result = safeContinuation.getOrThrow();
        // Only reports the suspension to debug probes; the value returned stays the same.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            CoroutineUtils.probeSuspended(continuation);
        }
        return result;
    }

    public final Object uploadUri(Uri uri, String folderPath, String fileName, Continuation<? super StorageResult> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation<>(CoroutineUtils.intercepted(continuation));

        StorageRef ref = storageRef.child(folderPath + fileName);
        ArgumentChecks.require("uri cannot be null", uri != null);

        // Same flow as uploadBytes, with the Uri passed to FileUpload in place of a byte array.
        FileUpload value = new FileUpload(ref, uri);
        if (value.tryChangeState(2)) {
            value.schedule();
        }

        UriUploadFailureListener failureListener = new UriUploadFailureListener(safeContinuation);
        value.failureListeners.addListener(null, failureListener);

        UriUploadNoOpCallback success = UriUploadNoOpCallback.INSTANCE;
        ArgumentChecks.requireNotNull(success);
        value.eventListeners.addListener(null, success);

        UriUploadCompleteListener extraSuccess = new UriUploadCompleteListener(ref, safeContinuation, folderPath, fileName);
        value.completeListeners.addListener(null, extraSuccess);

        // Suspends until one of the listeners resumes the continuation.
        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            CoroutineUtils.probeSuspended(continuation);
        }
        return result;
    }
}
