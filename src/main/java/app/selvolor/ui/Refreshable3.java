/*
 * Callback interface whose implementers supply a single refresh3 action that takes no arguments.
 */
package app.selvolor.ui;

public interface Refreshable3 {
    void refresh3();
}
