package app.ui.handlers;

/**
 * Single-method hook for an action that takes no arguments and returns nothing.
 */
public interface Callback {
    void onAction();
}
