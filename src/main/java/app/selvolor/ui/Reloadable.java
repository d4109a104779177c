package app.selvolor.ui;

/**
 * Implemented by components that can be asked to load again.
 */
public interface Reloadable {

    public void reload();
}
