package app.selvolor.ui;

/**
 * One-method contract. clear takes and returns nothing; what it clears is up to the implementer.
 */
public interface Clearable {
    void clear();
}
