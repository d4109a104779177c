/*
 * One two-field holder serves three roles, chosen by the constructor. As a file lock it holds a
 * channel and its FileLock; as a request callback it copies a builder and sets one keyed value; as
 * an upload listener its lock field is the UploadService. acquire opens a lock file in the app's
 * files directory and blocks until it holds an exclusive lock, and release2 is called afterwards
 * to release the lock and close the channel. onUploadComplete runs on the worker thread: on
 * success it deletes the uploaded queue rows in one transaction, and on failure it records failure
 * times and bumps retry counts. In every case its finally block clears the uploading flag.
 */
package app.ui.binding;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;

import measurement.BundleStore;
import measurement.ErrorLogger;
import measurement.NetworkState;
import measurement.TimestampTracker;
import measurement.UploadListener;
import measurement.UploadService;
import measurement.Validators;

import common.Preconditions;

import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.p_2;

import request.RequestBuilder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrossProcessLock implements a0_2, UploadListener {

    /**
     * The field is typed Object because each role stores something different here: a FileChannel,
     * a RequestBuilder or an AtomicInteger.
     */
    public final Object channel;
    /**
     * Depending on the role this holds a FileLock, a String key, the UploadService or an
     * AtomicInteger.
     */
    public final Object lock;

    public CrossProcessLock(Object channel, Object lock) {
        this.channel = channel;
        this.lock = lock;
    }

    // Takes the two values in swapped order.
    public CrossProcessLock(Object lock, Object channel, int variant) {
        this.channel = channel;
        this.lock = lock;
    }

    public CrossProcessLock() {
        // Both fields start as fresh counters at zero.
        this.channel = new AtomicInteger();
        this.lock = new AtomicInteger();
    }

    public static CrossProcessLock acquire(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            // lock() blocks while another process holds the file. Within the same JVM, an
            // overlapping lock throws OverlappingFileLockException instead.
            fileLock = fileChannel.lock();
            return new CrossProcessLock(fileChannel, fileLock);
        } catch (Error | IOException | OverlappingFileLockException th) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", th);
            // Cleanup runs in reverse order of acquisition; fileLock is non-null only if lock()
            // returned.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    @Override
    public final RequestBuilder a(p_2 value) {
        // The builder is copied, so the one held in channel stays unchanged across calls.
        RequestBuilder builder = ((RequestBuilder) this.channel).copy();
        String key = (String) this.lock;
        builder.set(key, value);
        ((Map) builder.flags).put(key, Boolean.TRUE);
        return builder;
    }

    @Override
    public final void onUploadComplete(String str, int i, Throwable th, byte[] bArr, Map map) {
        UploadService uploadService = (UploadService) this.lock;
        uploadService.getScheduler().checkOnWorkerThread();
        uploadService.checkInitialized();
        try {
            if (bArr == null) {
                // A null body becomes an empty array, so its length logs as 0.
                bArr = new byte[0];
            }
            ArrayList list = uploadService.uploadingRowIds;
            Preconditions.checkNotNull(list);
            // The pending row ids are taken and cleared before the outcome is known, so the next
            // upload starts from a fresh list.
            uploadService.uploadingRowIds = null;
            // Only 200 and 204 without a Throwable count as success; for example, a 200 that
            // arrives with a Throwable takes the failure path.
            if ((i == 200 || i == 204) && th == null) {
                try {
                    TimestampTracker successfulUploadTime = uploadService.preferences.successfulUploadTime;
                    successfulUploadTime.set(System.currentTimeMillis());
                    uploadService.preferences.failedUploadTime.set(0L);
                    uploadService.scheduleUpload();
                    uploadService.getLogger().verbose.logWithCode(i, "Successful upload. Got network response. code, size", bArr.length);
                    BundleStore store = uploadService.store;
                    UploadService.ensureInitialized(store);
                    // All deletes share one transaction, which is marked successful only if the
                    // loop completes.
                    store.beginTransaction();
                    try {
                        for (Long rowId : (ArrayList<Long>) list) {
                            try {
                                BundleStore rowStore = uploadService.store;
                                UploadService.ensureInitialized(rowStore);
                                long longValue = rowId;
                                rowStore.checkOnWorkerThread();
                                rowStore.checkInitialized();
                                SQLiteDatabase database = rowStore.getWritableDatabase();
                                String[] strArr = {String.valueOf(longValue)};
                                try {
                                    // Each row id must delete exactly one queue row; any other
                                    // count is raised as an SQLiteException.
                                    if (database.delete("queue", "rowid=?", strArr) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    ErrorLogger logger = rowStore.service.logger;
                                    Validators.ensureInitialized(logger);
                                    logger.error.log("Failed to delete a bundle in a queue table", e);
                                    throw e;
                                }
                            } catch (SQLiteException e) {
                                // Failures are tolerated only for rows that are marked for retry.
                                ArrayList retryRowIds = uploadService.retryRowIds;
                                // For example, if deleting row 7 fails and 7 is in retryRowIds,
                                // the loop continues. Otherwise the exception leaves the loop and
                                // the transaction ends without being marked successful.
                                if (retryRowIds == null || !retryRowIds.contains(rowId)) {
                                    throw e;
                                }
                            }
                        }
                        BundleStore finishedStore = uploadService.store;
                        UploadService.ensureInitialized(finishedStore);
                        finishedStore.setTransactionSuccessful();
                    } finally {
                        BundleStore finishedStore = uploadService.store;
                        UploadService.ensureInitialized(finishedStore);
                        // endTransaction runs in finally, so a loop that throws leaves its deletes
                        // uncommitted.
                        finishedStore.endTransaction();
                    }
                    uploadService.retryRowIds = null;
                    NetworkState networkState = uploadService.network;
                    UploadService.ensureInitialized(networkState);
                    // With a connection and bundles still waiting, uploading continues at once;
                    // otherwise nextUploadTime is set to -1 and a later upload is scheduled.
                    if (networkState.isConnected() && uploadService.hasPendingBundles()) {
                        uploadService.uploadPendingBundles();
                    } else {
                        uploadService.nextUploadTime = -1L;
                        uploadService.scheduleUpload();
                    }
                    uploadService.uploadDisabledTime = 0L;
                    return;
                } catch (SQLiteException e) {
                    uploadService.getLogger().error.log("Database error while trying to delete uploaded bundles", e);
                    // A database error stores the current elapsedRealtime as uploadDisabledTime,
                    // whereas success stores 0.
                    uploadService.uploadDisabledTime = SystemClock.elapsedRealtime();
                    uploadService.getLogger().verbose.log("Disable upload, time", uploadService.uploadDisabledTime);
                    return;
                }
            }
            uploadService.getLogger().verbose.logWithCode(i, "Network upload failed. Will retry later. code, error", th);
            uploadService.preferences.failedUploadTime.set(System.currentTimeMillis());
            // A 503 or 429 also records a throttle time, in addition to the failure time.
            if (i == 503 || i == 429) {
                uploadService.preferences.throttledUploadTime.set(System.currentTimeMillis());
            }
            BundleStore store = uploadService.store;
            UploadService.ensureInitialized(store);
            // The failed rows stay queued and have their retry count increased.
            store.incrementRetryCount(list);
            uploadService.scheduleUpload();
        } finally {
            // Runs on every exit from the try, whether success, failure or a thrown exception, so
            // the flag is cleared and onUploadFinished is called each time.
            uploadService.uploading = false;
            uploadService.onUploadFinished();
        }
    }

    public final void release2() {
        // Releases the lock before closing the channel; an IOException is logged, not thrown.
        try {
            ((FileLock) this.lock).release();
            ((FileChannel) this.channel).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}
