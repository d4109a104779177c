package app.home.ui;

/**
 * Single-method callback; the implementer decides what onDismiss does.
 */
public interface DismissCallback {
    void onDismiss();
}
