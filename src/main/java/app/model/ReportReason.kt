/*
 * Lists report reasons with integer codes 0 to 3, read through getValue.
 */
package app.model

enum class ReportReason private constructor(private val value: Int) {
    OFFENSIVE(0),
    ADVERTISEMENT(1),
    MISLEADING(2),
    OTHER(3);

    fun getValue(): Int = value

    companion object
}
