/*
 * Callback interface with a single method taking no arguments and returning nothing.
 */
package app.selvolor.coroutines2;

public interface QaEventListener {
    void onEvent();
}
