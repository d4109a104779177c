package app.home.ui;

/**
 * Callback interface with one method, onRetry, taking no arguments.
 */
public interface ActionCallback {
    void onRetry();
}
