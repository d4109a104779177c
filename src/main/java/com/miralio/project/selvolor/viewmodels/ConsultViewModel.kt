package com.miralio.project.selvolor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.repository.ConsultHolder
import com.miralio.project.selvolor.data.repository.HomeRepository
import com.miralio.project.selvolor.data.repository.SystemRepository
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import app.selvolor.coroutines.closestReserveFlow
import app.selvolor.coroutines.enterRoom
import app.selvolor.coroutines.refreshAppointmentPageJob
import app.selvolor.coroutines.startAgoraCoroutine
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.consult.ConsultInfo
import app.selvolor.coroutines.BaseViewModel
import java.time.LocalDate
import android.os.Bundle

class ConsultViewModel(
    val mainRepo2: SystemRepository,
    val homeRepo: HomeRepository,
    val consultRepo: ConsultHolder,
    val dataStore3: DataStore,
    val errorHandler: ErrorHandler
) : BaseViewModel(mainRepo2, dataStore3) {

    /**
     * No replay: errors emitted while nothing collects are lost, and emit suspends until current
     * collectors take it.
     */
    internal val consultEvents = MutableSharedFlow<ErrorResponse<*>>()
    val consultEventFlow = consultEvents.asSharedFlow()

    val selectedDate = MutableLiveData<LocalDate>()
    val selectedTime = MutableLiveData<Long>()

    // The page key every appointment page listens to (loadConsult posts it), and the (page key,
    // total) pairs the appointment sources report.
    val consultKey = consultRepo.pageKey

    val consultSlot = consultRepo.total

    /**
     * The teachers the banner of an empty appointment page shows (fetchTeachersForBanner); starts
     * empty.
     */
    val consultState = MutableStateFlow<List<Any>?>(emptyList())
    val consultStateFlow = consultState.asStateFlow()

    /** The signed-in user's info, as the main repository last posted it. */
    val userInfoState: Flow<UserInfo?> = onRefreshUser

    fun refresh() {
        viewModelScope.launch {
            // Overlapping refreshes each post their page keys; every page reloads on its own key.
            refreshAppointmentPageJob(this@ConsultViewModel)
        }
    }

    fun loadConsult(key: String) {
        viewModelScope.launch {
            consultRepo.pageKey.value = key
        }
    }

    fun loadConsults(text: String?) {
        // startAgora runs on IO and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            startAgoraCoroutine(this@ConsultViewModel, text)
        }
    }

    suspend fun emitError(errorResponse: ErrorResponse<*>) = consultEvents.emit(errorResponse)

    /** Asks for the closest reservation again; holds one request so the first collector runs it. */
    private val roomStateRequests = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    /**
     * The closest coming reservation of the user (null when there is none), asked for once per
     * collection and again on each [refreshRoomState].
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun ClosestReserveFlow(): Flow<ConsultInfo?> = roomStateRequests.transformLatest<Unit, Any?> {
        closestReserveFlow(this, this@ConsultViewModel)
    }.map { it as ConsultInfo? }

    /** Enters the room: emits the room info the server answers (see [enterRoom]). */
    fun enterRoomCoroutine(roomId: String?): Flow<ConsultInfo?> = flow<ConsultInfo?> { enterRoom(this, roomId ?: "") }

    /**
     * Asks to enter [roomId] (a link or a push): the id goes to the activity, which enters the room
     * once the camera and microphone are allowed.
     */
    fun enterRoom(roomId: String?, isUniversalLink: Boolean?) = loadConsults(roomId)

    /** The closest reservation may have changed (a push about a room): it is asked for again. */
    fun refreshRoomState() {
        roomStateRequests.tryEmit(Unit)
    }

    /** Opens [page] (-1 goes back a page). */
    fun navigate(page: Int, bundle: Bundle? = null) = setPage(page, bundle)

    /** The room has ended: the closest reservation is asked for again, without that room. */
    fun clearRoomInfo() = refreshRoomState()

    companion object {

        /**
         * Lets code outside the class push into the private events flow; suspends while collectors
         * are busy.
         */
        suspend fun emitError(model: ConsultViewModel, errorResponse: ErrorResponse<*>) {
            model.consultEvents.emit(errorResponse)
        }
    }
}
