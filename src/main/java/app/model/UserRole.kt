package app.model

/**
 * The user_role strings the server sends in UserInfo. A guest has no role of its own here.
 */
enum class UserRole(val value: String) {
    VIP("vip"),
    Member("member")
}
