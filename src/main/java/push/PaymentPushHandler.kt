package push

/**
 * A payment went through: the app refreshes the user's info (diamonds, points, VIP). Nothing is
 * shown in the system tray and the badge stays as it is.
 */
class PaymentPushHandler : PushHandler() {

    override fun showBadge(): Boolean = false
}
