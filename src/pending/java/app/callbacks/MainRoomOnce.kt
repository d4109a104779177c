package app.callbacks

import com.miralio.project.selvolor.views.MainActivity
import flows.collectFlow

suspend fun mainRoomOnce(activity: MainActivity) {
    // Each call builds a new CameraPermissionCoroutine for this activity.
    collectFlow(
        activity.mainViewModel.roomEventOnce,
        CameraPermissionCoroutine(activity, null)
    )
}
