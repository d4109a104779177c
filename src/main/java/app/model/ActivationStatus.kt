/*
 * Lists account activation states; UNKNOWN is the only one without a string value.
 */
package app.model

enum class ActivationStatus(private val value: String? = null) {
    PENDING_ACTIVATION("PENDING_ACTIVATION"),
    ACTIVE("ACTIVE"),
    DEACTIVATED("DEACTIVATED"),
    DELETED("DELETED"),
    UNKNOWN
}
