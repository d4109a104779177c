package com.miralio.project.selvolor.data;

import h9.TaskEventListener;

/**
 * Stateless event listener that ignores every event; the single INSTANCE serves all Uri uploads.
 */
public final class UriUploadNoOpCallback implements TaskEventListener {
    public static final UriUploadNoOpCallback INSTANCE = new UriUploadNoOpCallback();

    @Override
    public final void onEvent() {
    }
}
