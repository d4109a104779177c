package com.miralio.project.selvolor.agora

import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.core.view.doOnLayout
import app.ui.binding.AgoraActivityBinding
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.data.repository.quitRoomContinuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The room screen's setup after its first layout pass (the video containers have their size
 * then): a client in a fengshui room starts sending the compass heading, which the teacher sees
 * as the guide. AgoraActivity.onDestroy stops it.
 */
suspend fun AgoraActivityBinding.awaitSetup(activity: AgoraActivity) {
    suspendCancellableCoroutine { continuation -> root.doOnLayout { continuation.resume(Unit) } }
    if (activity.isFengshui && activity.userInfo?.isTeacher == false) {
        with(activity.sensorManager) {
            getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                registerListener(activity.sensorListener, it, SensorManager.SENSOR_DELAY_UI)
            }
            getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
                registerListener(activity.sensorListener, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }
}

/** Tells the server this side has left the room (quitRoom). */
suspend fun endConsult(viewModel: NewAgoraViewModel, roomId: String?) {
    viewModel.consultRepo.quitRoomContinuation(ConsultRequest(roomId = roomId))
}
