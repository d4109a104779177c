/*
 * Emits the activity's intent, read at call time, once into the given collector.
 */
package app.callbacks

import android.content.Intent
import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.flow.FlowCollector

suspend fun mainIntentCollect(
    activity: MainActivity,
    collector: FlowCollector<Intent>
) {
    collector.emit(activity.intent)
}
