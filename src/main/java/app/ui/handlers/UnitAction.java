/*
 * A callback with one method that takes no arguments and returns nothing.
 */
package app.ui.handlers;

public interface UnitAction {
    void run();
}
