/*
 * Implements GraphRequest.b_2 with a method b that ignores the ApiResponse it receives and logs
 * one fixed app-events message under AppIndexer's tag.
 */
package app.tracking;

import com.facebook.GraphRequest;

import app.facebook.errorclassification.SdkLogger;

import app.dispatch.ApiResponse;
import app.dispatch.LogCategory;

public final class AppIndexCallback implements GraphRequest.b_2 {

    @Override
    public final void b(ApiResponse response) {
        SdkLogger.Companion companion = SdkLogger.Companion;
        SdkLogger.Companion.log(LogCategory.APP_EVENTS, AppIndexer.getTag(), "App index sent to FB!");
    }
}
