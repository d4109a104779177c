package com.miralio.project.selvolor.data;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the upload task completes; after a successful upload it chains the download URL request
 * on the stored reference.
 */
public final class ByteUploadCompleteListener<TResult> implements OnCompleteListener<UploadTask.TaskSnapshot> {
    final StorageReference mediaRef;
    final Continuation<StorageResult> continuation;
    final String folderPath;
    final String fileName;

    public ByteUploadCompleteListener(StorageReference mediaRef, Continuation<? super StorageResult> continuation, String string, String string2) {
        this.mediaRef = mediaRef;
        this.continuation = (Continuation<StorageResult>) continuation;
        this.folderPath = string;
        this.fileName = string2;
    }

    @Override
    public final void onComplete(Task<UploadTask.TaskSnapshot> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed upload was already answered by the failure listener.
        if (!task.isSuccessful()) {
            return;
        }
        // Only the chained task's completion can yield a SuccessResult, through
        // ByteUploadUrlCompleteListener.
        task.continueWithTask(new ByteUploadTaskContinuation(task,  mediaRef, continuation)).addOnCompleteListener(new ByteUploadUrlCompleteListener(continuation, folderPath, fileName));
    }
}
