package com.miralio.project.selvolor.agora

import android.app.Application
import android.media.SoundPool
import app.selvolor.coroutines.BaseViewModel
import app.error.ErrorHandler
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.repository.ConsultHolder
import com.miralio.project.selvolor.data.repository.SystemRepository

class NewAgoraViewModel(
        application: Application,
        mainRepo: SystemRepository,
        private val consultRepo: ConsultHolder,
        private val dataStore: DataStore,
        private val errorHandler: ErrorHandler
): BaseViewModel(mainRepo, dataStore) {

    /**
     * Released in onCleared, so this pool must not be used after the view model is cleared.
     */
    private val soundPool: SoundPool = SoundPool.Builder().build()
    val ringSoundId: Int
    private var consultInfo: ConsultInfo? = null


    init {
        // Loading is asynchronous. Playing this id before the load finishes produces no sound.
        ringSoundId = soundPool.load(application.applicationContext, R.raw.consult_notification_ring, 1)
    }

    override fun onCleared() {
        soundPool.release()
    }

    fun getConsultId():Long{
        // Both getters return 0 until consult info is set, and again after it is set to null.
        return consultInfo?.endTime ?: 0
    }

    fun getConsultEndTime():Long{
        return consultInfo?.startTime ?: 0
    }

    fun setConsultInfo(consultInfo: ConsultInfo?){
        this.consultInfo = consultInfo
    }
}
