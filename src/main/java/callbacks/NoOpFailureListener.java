package callbacks;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure listener that ignores the error. */

public final class NoOpFailureListener implements OnFailureListener {

    /**
     * Swallows the exception, so a failed task produces no error state.
     */
    @Override
    public final void onFailure(Exception e) {
        // no-op
    }
}
