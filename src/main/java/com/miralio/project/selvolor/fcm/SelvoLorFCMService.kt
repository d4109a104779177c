/*
 * Routes each incoming push to a handler chosen by its push_key value and stores new push tokens
 * in dataStore. onMessageReceived passes the message data to the matching handler, then writes the
 * badge flag if that handler asks for it. onNewToken saves the token from a background scope, and
 * onDestroy cancels that scope.
 */
package com.miralio.project.selvolor.fcm

import android.util.Log
import com.miralio.project.selvolor.data.DataStore
import com.google.firebase.messaging.RemoteMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import messaging.BaseMessagingService
import push.NotificationPushHandler
import push.PaymentPushHandler

class SelvoLorFCMService : BaseMessagingService() {

    /**
     * Logs any exception that a coroutine launched in scope throws and does not catch.
     */
    private class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("SelvoLorFCMService", "Uncaught coroutine exception", exception)
        }
    }

    /**
     * Must be set before the first message or token arrives; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataStore: DataStore

    private val scope = CoroutineScope(Dispatchers.Default + ErrorHandler())

    val handlersByPushKey = mapOf(
        "payment" to PaymentPushHandler(),
        "counseling" to NotificationPushHandler(1, "counseling_channel"),
        "question" to NotificationPushHandler(
            2,
            "question_channel_v2"
        ),
        "article" to NotificationPushHandler(3, "article_channel"),
    )

    override fun onMessageReceived(message: RemoteMessage) {
        message.data.toString()

        // A message with no push_key, or with a key not in the map, is ignored.
        message.data["push_key"]?.let { pushKey ->
            handlersByPushKey[pushKey]?.onMessageReceived(
                this,
                pushKey,
                message.data
            )

            // The flag is set only when showBadge returns true; false or an unknown key leaves it
            // as it is.
            handlersByPushKey[pushKey]?.showBadge()
                ?.takeIf { it }
                ?.let {
                    // Blocks the calling thread until the flag is written, so it is stored before
                    // onMessageReceived returns.
                    runBlocking {
                        dataStore.setShouldShowNotificationBadge(true)
                    }
                }
        }
    }

    override fun onNewToken(token: String) {
        // Returns at once; the write runs later on Dispatchers.Default.
        scope.launch {
            dataStore.setFcmToken(token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any token write that is still running.
        if (scope.isActive) {
            scope.cancel()
        }
    }
}
