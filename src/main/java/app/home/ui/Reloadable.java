package app.home.ui;

/**
 * Implementers decide what reload refetches. The method takes nothing and returns nothing.
 */
public interface Reloadable {
    void reload();
}
