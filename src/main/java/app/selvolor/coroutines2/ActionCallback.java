package app.selvolor.coroutines2;

/**
 * Callback with a single no-argument method, so a lambda can implement it.
 */
public interface ActionCallback {
    void onAction();
}
