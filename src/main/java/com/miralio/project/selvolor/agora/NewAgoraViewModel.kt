/*
 * Holds the state behind a consultation room screen: a sound pool loaded with the ring sound, the
 * current consult info, and two flows for the screen to collect. The ticker emits on a fixed
 * period without end, and the room check turns one server call into a single emitted result, which
 * is null on failure. The sound pool is released when the view model is cleared.
 */
package com.miralio.project.selvolor.agora

import android.app.Application
import android.media.SoundPool
import app.selvolor.coroutines.BaseViewModel
import errors.ErrorHandler
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.data.consult.ConsultResult
import com.miralio.project.selvolor.data.repository.ConsultHolder
import com.miralio.project.selvolor.data.repository.SystemRepository
import com.miralio.project.selvolor.data.repository.checkTargetEnterRoom
import com.slack.eithernet.ApiResult
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewAgoraViewModel(
        application: Application,
        mainRepo: SystemRepository,
        val consultRepo: ConsultHolder,
        val dataStore2: DataStore,
        private val errorHandler: ErrorHandler
): BaseViewModel(mainRepo, dataStore2) {

    /**
     * Released in onCleared, so it must not be used after the view model is cleared.
     */
    val soundPool: SoundPool = SoundPool.Builder().build()
    val ringSoundId: Int
    var consultInfo: ConsultInfo? = null
        private set


    init {
        // The id is returned before the sample finishes loading asynchronously.
        ringSoundId = soundPool.load(application.applicationContext, R.raw.consult_notification_ring, 1)
    }

    override fun onCleared() {
        soundPool.release()
    }

    /**
     * Gives 0 when no consult info is set; the end time below follows the same rule.
     */
    fun getConsultStartTime():Long{
        return consultInfo?.startTime ?: 0
    }

    fun getConsultEndTime():Long{
        return consultInfo?.endTime ?: 0
    }

    fun setConsultInfo(consultInfo: ConsultInfo?){
        this.consultInfo = consultInfo
    }

    /** Emits once per [period] while collected; the room screen's clock and checks run on it. */
    fun ticker(period: Duration): Flow<Unit> = flow {
        // The flow never completes on its own; it stops only when the collector is cancelled, with
        // delay as the cancellation point.
        while (true) {
            delay(period)
            emit(Unit)
        }
    }

    /**
     * Whether the other party is in the room now, as the server sees it; a failed request counts
     * as not entered.
     */
    fun checkTargetEnterRoom(roomId: String?): Flow<ConsultResult?> = flow {
        // Emits exactly one value and then completes.
        when (val result = consultRepo.checkTargetEnterRoom(ConsultRequest(roomId = roomId))) {
            is ApiResult.Success -> emit(result.value.data)
            is ApiResult.Failure -> emit(null)
        }
    }
}
