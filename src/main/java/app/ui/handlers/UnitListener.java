package app.ui.handlers;

/**
 * Event hook with no payload; implementers react to the event alone.
 */
public interface UnitListener {
    void onEvent();
}
