package app.home.ui;

/**
 * Single-method callback; the implementer decides what onRefresh2 does.
 */
public interface RefreshCallback {
    void onRefresh2();
}
