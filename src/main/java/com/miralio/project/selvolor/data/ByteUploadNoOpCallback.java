/*
 * Success listener that does nothing; its one shared INSTANCE is registered on byte uploads, whose
 * outcome other listeners report.
 */
package com.miralio.project.selvolor.data;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

public final class ByteUploadNoOpCallback implements OnSuccessListener<UploadTask.TaskSnapshot> {
    public static final ByteUploadNoOpCallback INSTANCE = new ByteUploadNoOpCallback();

    @Override
    public final void onSuccess(UploadTask.TaskSnapshot snapshot) {
    }
}
