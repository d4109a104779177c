package app.selvolor.coroutines2;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface Resettable {
    void onReset();
}
