package app.model

/**
 * ConsultInfo.room_status, matched by name (valueOf).
 */
enum class ConsultType {
    prepare, waiting, opened, cancelled, absent, target_cancelled, target_absent, completed
}
