package com.miralio.project.selvolor.data;

import h9.TaskEventListener;

/**
 * Stateless event listener that ignores every event; the single INSTANCE serves all byte uploads.
 */
public final class ByteUploadNoOpCallback implements TaskEventListener {
    public static final ByteUploadNoOpCallback INSTANCE = new ByteUploadNoOpCallback();

    @Override
    public final void onEvent() {
    }
}
