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
import app.selvolor.coroutines.BaseViewModel
import java.time.LocalDate

class ConsultViewModel(
    private val mainRepo2: SystemRepository,
    private val homeRepo: HomeRepository,
    private val consultRepo: ConsultHolder,
    private val dataStore3: DataStore,
    private val errorHandler: ErrorHandler
) : BaseViewModel(mainRepo2, dataStore3) {

    /**
     * No replay: errors emitted while nothing collects are lost, and emit suspends until current
     * collectors take it.
     */
    private val consultEvents = MutableSharedFlow<ErrorResponse<*>>()
    val consultEventFlow = consultEvents.asSharedFlow()

    val selectedDate = MutableLiveData<LocalDate>()
    val selectedTime = MutableLiveData<Long>()

    val consultKey = consultRepo.total

    val consultSlot = MutableLiveData<Pair<String, Int>?>()

    /**
     * Starts empty; null is a separate state that getAppointments can store.
     */
    private val consultState = MutableStateFlow<List<Any>?>(emptyList())
    val consultStateFlow = consultState.asStateFlow()

    fun refresh() {
        viewModelScope.launch {
            // Overlapping refreshes each write their result; the last to finish wins.
            consultState.value = consultRepo.getAppointments()
        }
    }

    fun loadConsult(key: String) {
        viewModelScope.launch {
            consultRepo.loadConsult(key)
        }
    }

    fun loadConsults(text: String?) {
        // startAgora runs on IO and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            consultRepo.startAgora(text)
        }
    }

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
