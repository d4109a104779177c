package app.selvolor.ui;

/**
 * Single callback used to ask an implementer to redraw its current state.
 */
public interface Refreshable {
    void refresh();
}
