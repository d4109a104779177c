package push

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.miralio.project.selvolor.data.remote.PayLoad
import com.miralio.project.selvolor.data.remote.PayLoadJsonAdapter
import com.squareup.moshi.Moshi

/**
 * Handles the data message of one push key: tells the running app through the local broadcast
 * `action_push_data` (with `push_key` and the message as the `payload` parcel), which MainActivity
 * receives while it is started.
 */
abstract class PushHandler {

    open fun onMessageReceived(context: Context, pushKey: String, data: Map<String, String>) {
        // Copied first: the message's data is an androidx ArrayMap, whose entry iterator hands out
        // itself as every entry, which Moshi's value reader cannot walk.
        val payload = payloadAdapter.fromJsonValue(data.toMap())
        val intent = Intent("action_push_data")
            .putExtra("push_key", pushKey)
            .putExtra("payload", payload)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        onPayload(context, payload)
    }

    /**
     * What this key does beyond telling the app.
     */
    protected open fun onPayload(context: Context, payload: PayLoad?) {}

    /**
     * Whether the message is one the member's notification badge shows.
     */
    abstract fun showBadge(): Boolean

    private companion object {
        val payloadAdapter = PayLoadJsonAdapter(Moshi.Builder().build())
    }
}
