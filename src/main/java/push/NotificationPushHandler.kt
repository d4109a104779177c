package push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import app.notification.NotificationHelper
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.remote.PayLoad

/**
 * A message for the user (consultation, question, article): besides telling the app, it posts a
 * system notification with the message's title and text on [channelId], under [notificationId] (a
 * newer message of the same key replaces the older one). Tapping it opens the app at the message's
 * link. The badge shows it.
 */
class NotificationPushHandler(
    private val notificationId: Int,
    private val channelId: String
) : PushHandler() {

    override fun onPayload(context: Context, payload: PayLoad?) {
        // The app's launcher activity (MainActivity), which opens the link.
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()).apply {
            payload?.link?.let { data = Uri.parse(it) }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val contentIntent = PendingIntent.getActivity(
            context, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_compass)
            .setContentTitle(payload?.title)
            .setContentText(payload?.message)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        NotificationHelper(context).manager.notify(notificationId, notification)
    }

    override fun showBadge(): Boolean = true
}
