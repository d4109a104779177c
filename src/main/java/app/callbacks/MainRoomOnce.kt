package app.callbacks

import com.miralio.project.selvolor.views.MainActivity
import util.collectFlow

suspend fun mainRoomOnce(activity: MainActivity) {
    // Each call builds a new RoomObserverCoroutine for this activity.
    activity.mainViewModel.roomEventOnce.collectFlow(
        RoomObserverCoroutine(activity, null)
    )
}
