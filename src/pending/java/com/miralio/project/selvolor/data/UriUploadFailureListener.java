package com.miralio.project.selvolor.data;

import ke.Continuation;

import te.NullCheck;

import h9.FailureListener;

/**
 * Resumes the Uri upload continuation with an ErrorResult built from the exception message.
 */
public final class UriUploadFailureListener implements FailureListener {
    final Continuation<StorageResult> continuation;

    public UriUploadFailureListener(Continuation<? super StorageResult> continuation) {
        this.continuation = (Continuation<StorageResult>) continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        NullCheck.checkParameter("error", exception);
        // String.valueOf turns a null message into the text "null", so ErrorResult always gets a
        // string.
        continuation.resumeWith(new StorageResult.ErrorResult(String.valueOf(exception.getMessage())));
    }
}
