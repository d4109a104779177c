package app.ui.handlers;

/**
 * Single-method callback for triggering a reload. Each implementation decides what refresh does.
 */
public interface Refreshable {
    void refresh();
}
