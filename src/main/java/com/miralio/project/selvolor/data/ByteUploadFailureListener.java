/*
 * Resumes the waiting byte-upload coroutine with an ErrorResult holding the failure's message when
 * the upload task fails.
 */
package com.miralio.project.selvolor.data;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ByteUploadFailureListener implements OnFailureListener {
    final Continuation<StorageResult> continuation;

    public ByteUploadFailureListener(Continuation<? super StorageResult> continuation) {
        this.continuation = (Continuation<StorageResult>) continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "error");
        // String.valueOf turns a null message into the text "null", so ErrorResult always gets a
        // non-null string.
        continuation.resumeWith(new StorageResult.ErrorResult(String.valueOf(exception.getMessage())));
    }
}
