/*
 * Hands the activity's current intent to a DeepLinkCollector whenever lifecycleOwner's lifecycle
 * reaches minState, using a cold flow built on mainIntentCollect.
 */
package app.callbacks

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.flow.flow

suspend fun mainFlowLifecycle(
    lifecycleOwner: AppCompatActivity,
    minState: Lifecycle.State,
    activity: MainActivity
) {
    // The block reruns on each re-entry, so a stop followed by a start delivers the same intent
    // again.
    lifecycleOwner.repeatOnLifecycle(minState) {
        mainFlowCollect(activity)
    }
}

private suspend fun mainFlowCollect(activity: MainActivity) {
    // Emits the activity's current intent once and hands it to the collector
    flow<Intent> { mainIntentCollect(activity, this) }.collect(DeepLinkCollector(activity))
}
