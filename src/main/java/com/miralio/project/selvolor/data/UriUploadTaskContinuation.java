/*
 * Used as the continueWithTask step after a Uri upload: then leaves the upload snapshot unread and
 * returns the Task from getDownloadUrl on the reference the file was written to. The continuation
 * and task fields are held for the chain but not needed to build that request.
 */
package com.miralio.project.selvolor.data;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UriUploadTaskContinuation<TResult, TContinuationResult> implements com.google.android.gms.tasks.Continuation<UploadTask.TaskSnapshot, Task<Uri>> {
    final Task<UploadTask.TaskSnapshot> task;
    final StorageReference mediaRef;
    final Continuation<StorageResult> continuation;

    public UriUploadTaskContinuation(Task<UploadTask.TaskSnapshot> task, StorageReference mediaRef, Continuation<? super StorageResult> continuation) {
        this.task = task;
        this.mediaRef = mediaRef;
        this.continuation = (Continuation<StorageResult>) continuation;
    }

    @Override
    public final Task<Uri> then(Task<UploadTask.TaskSnapshot> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Chained only after a successful upload (see the complete listener).
        StorageReference ref = mediaRef;
        // getClass() throws NullPointerException for a null mediaRef before any download URL
        // request is made.
        ref.getClass();
        // The download URL request's task is what the chained listener observes.
        return ref.getDownloadUrl();
    }
}
