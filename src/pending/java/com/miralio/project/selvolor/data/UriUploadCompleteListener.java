package com.miralio.project.selvolor.data;

import ke.Continuation;

import te.NullCheck;

import h9.CompleteListener;
import h9.PendingTask;

import zc.StorageRef;

/**
 * Runs when the Uri upload completes, whether or not it succeeded, and chains a request on the
 * stored reference.
 */
public final class UriUploadCompleteListener<TResult> implements CompleteListener {
    final StorageRef mediaRef;
    final Continuation<StorageResult> continuation;
    final String folderPath;
    final String fileName;

    public UriUploadCompleteListener(StorageRef mediaRef, Continuation<? super StorageResult> continuation, String string, String string2) {
        this.mediaRef = mediaRef;
        this.continuation = (Continuation<StorageResult>) continuation;
        this.folderPath = string;
        this.fileName = string2;
    }

    @Override
    public final void onComplete(PendingTask task) {
        NullCheck.checkParameter("task", task);
        // Only the chained task's completion can yield a SuccessResult, through
        // UriUploadUrlCompleteListener.
        task.continueWithTask(new UriUploadTaskContinuation(task,  mediaRef, continuation)).addCompleteListener(new UriUploadUrlCompleteListener(continuation, folderPath, fileName));
    }
}
