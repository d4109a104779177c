/*
 * Builds the enter-room flow from the activity's pending action, read once when invoke starts. It
 * then collects that flow into a RoomInfoContinuation given null.
 */
package app.callbacks

import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.CoroutineScope
import util.collectFlow

// подписка на информацию о комнате
class RoomInfoLaunch(val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = activity.consultViewModel.enterRoomCoroutine(activity.pendingAction)
        flow.collectFlow(RoomInfoContinuation(activity, null))
    }
}
