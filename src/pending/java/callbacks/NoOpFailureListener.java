package callbacks;

/** Failure listener that ignores the error. */

public final class NoOpFailureListener implements h9.f_2 {

    /**
     * Swallows the exception, so a failed task produces no error state.
     */
    @Override
    public final void d(Exception e) {
        // no-op
    }
}
