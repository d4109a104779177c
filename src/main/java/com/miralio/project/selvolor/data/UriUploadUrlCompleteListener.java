/*
 * Last step of a Uri upload: when the download URL request finishes, it resumes the waiting
 * coroutine with a SuccessResult or an ErrorResult. A failed request with no exception still
 * resumes, with "null" as the message text.
 */
package com.miralio.project.selvolor.data;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UriUploadUrlCompleteListener<TResult> implements OnCompleteListener<Uri> {
    final Continuation<StorageResult> continuation;
    final String folderPath;
    final String fileName;

    public UriUploadUrlCompleteListener(Continuation<? super StorageResult> continuation, String string, String string2) {
        // The unchecked cast narrows the wildcard type so resumeWith can take a StorageResult.
        this.continuation = (Continuation<StorageResult>) continuation;
        folderPath = string;
        fileName = string2;
    }

    @Override
    public final void onComplete(Task<Uri> uriTask) {
        // A null task fails here with the Kotlin intrinsics' parameter check, before any result is
        // sent.
        Intrinsics.checkNotNullParameter(uriTask, "uriTask");
        // A successful request yields a SuccessResult; folderPath and fileName are passed
        // separately, not joined.
        if (uriTask.isSuccessful()) {
            StorageResult result = new StorageResult.SuccessResult(folderPath, fileName);
            // The continuation is resumed from this branch or the else branch, never both, in a
            // single call.
            continuation.resumeWith(result);
        } else {
            // No download URL: the upload is answered as failed.
            continuation.resumeWith(new StorageResult.ErrorResult(String.valueOf(uriTask.getException() == null ? null : uriTask.getException().getMessage())));
        }
    }
}
