package app.home.ui;

/**
 * Callback interface with one method, onDismiss2, taking no arguments.
 */
public interface Dismissable {
    void onDismiss2();
}
