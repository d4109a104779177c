/*
 * Declares one no-argument load callback, with no return value.
 */
package app.selvolor.ui;

public interface LoadListener {

    public void load();
}
