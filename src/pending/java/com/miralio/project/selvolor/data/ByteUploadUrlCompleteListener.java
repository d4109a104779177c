package com.miralio.project.selvolor.data;

import ke.Continuation;

import te.NullCheck;

import h9.CompleteListener;
import h9.PendingTask;

/**
 * Last step of the byte upload chain; resumes the caller with a SuccessResult naming the folder
 * and file.
 */
public final class ByteUploadUrlCompleteListener<TResult> implements CompleteListener {
    final Continuation<StorageResult> continuation;
    final String folderPath;
    final String fileName;

    public ByteUploadUrlCompleteListener(Continuation<? super StorageResult> continuation, String string, String string2) {
        this.continuation = (Continuation<StorageResult>) continuation;
        folderPath = string;
        fileName = string2;
    }

    @Override
    public final void onComplete(PendingTask uriTask) {
        NullCheck.checkParameter("uriTask", uriTask);
        // Only a successful request yields a result; folderPath and fileName are passed
        // separately, not joined.
        if (uriTask.isSuccessful()) {
            StorageResult result = new StorageResult.SuccessResult(folderPath, fileName);
            continuation.resumeWith(result);
        }
    }
}
