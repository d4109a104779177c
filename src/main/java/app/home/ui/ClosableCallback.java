package app.home.ui;

/**
 * Callback with a single hook, onClose, for reacting to a close.
 */
public interface ClosableCallback {
    void onClose();
}
