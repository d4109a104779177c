package app.home.ui;

/**
 * Single-method callback; the implementer decides what onAction2 does.
 */
public interface ActionCallback2 {
    void onAction2();
}
