package app.notification

import android.app.NotificationManager
import android.content.Context

/**
 * Holds the system's notification manager for the app's notification channels and posts.
 */
class NotificationHelper(context: Context) {
    val manager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
