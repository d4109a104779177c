/*
 * Declares one method, refresh4, that takes no arguments and returns nothing.
 */
package app.selvolor.ui;

public interface Refreshable2 {
    void refresh4();
}
