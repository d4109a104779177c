/*
 * Lists five button arrangements and has an empty companion object.
 */
package app.model

enum class ButtonLayout {
    A_TEXT, A_BTN, A_TEXT_AND_BTN, TWO_BTN, NONE;

    companion object
}
