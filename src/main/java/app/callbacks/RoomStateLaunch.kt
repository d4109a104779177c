/*
 * Collects the consult view model's event flow through collectFlow into an ErrorToastContinuation.
 * invoke returns whatever collectFlow returns.
 */
package app.callbacks

import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.CoroutineScope
import util.collectFlow

class RoomStateLaunch(val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) =
        activity.consultViewModel
            .consultEventFlow
            .collectFlow(ErrorToastContinuation(activity, null))
}
