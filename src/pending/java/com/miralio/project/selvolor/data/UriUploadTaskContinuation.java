/*
 * Continuation step run after a Uri upload. It checks the upload task held since construction, not
 * the argument. Unless that task failed with an exception, it submits a ReferenceRequest for
 * mediaRef to StorageExecutors.pool and returns the task of the TaskSource handed to that request.
 */
package com.miralio.project.selvolor.data;

import java.util.concurrent.ThreadPoolExecutor;

import ke.Continuation;

import te.NullCheck;

import h9.PendingTask;
import h9.TaskContinuation;
import h9.TaskSource;

import zc.FileUpload;
import zc.ReferenceRequest;
import zc.StorageExecutors;
import zc.StorageRef;

public final class UriUploadTaskContinuation<TResult, TContinuationResult> implements TaskContinuation {
    final PendingTask<FileUpload.Snapshot> task;
    final StorageRef mediaRef;
    final Continuation<StorageResult> continuation;

    public UriUploadTaskContinuation(PendingTask<FileUpload.Snapshot> task, StorageRef mediaRef, Continuation<? super StorageResult> continuation) {
        this.task = task;
        this.mediaRef = mediaRef;
        this.continuation = (Continuation<StorageResult>) continuation;
    }

    @Override
    public final Object then(PendingTask it) {
        NullCheck.checkParameter("it", it);
        // A failed upload that has an exception resumes the caller with an ErrorResult. The
        // request below does not start then.
        if (!task.isSuccessful()) {
            Throwable throwable = task.getException();
            // A failed task whose exception is null skips this branch and goes on to start the
            // request.
            if (throwable != null) {
                StorageResult result = new StorageResult.ErrorResult(String.valueOf(throwable.getMessage()));
                continuation.resumeWith(result);
                // A new TaskSource's task is returned so the chain still gets a Task; nothing in
                // this method completes it.
                return new TaskSource().task;
            }
        }
        StorageRef ref = mediaRef;
        // getClass() throws NullPointerException for a null mediaRef before anything is queued.
        ref.getClass();
        TaskSource tcs = new TaskSource();
        ThreadPoolExecutor threadPoolExecutor = StorageExecutors.pool;
        StorageExecutors.pool.execute(new ReferenceRequest(ref, tcs));
        // The next step in the chain waits on this task, which is created here and handed to the
        // queued request.
        return tcs.task;
    }
}
