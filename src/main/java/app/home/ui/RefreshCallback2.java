package app.home.ui;

/**
 * Callback with a single hook, onDone, for reporting completion.
 */
public interface RefreshCallback2 {
    void onDone();
}
