package com.miralio.project.selvolor.data.repository

import androidx.lifecycle.MutableLiveData
import api.QaApi
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.qa.QAData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class QARepository(val qaApi: QaApi) {

    /**
     * No replay or buffer: an error emitted while nobody collects is dropped, and emit suspends
     * until every collector receives it. Public for the source factories.
     */
    val _errorResponse = MutableSharedFlow<ErrorResponse<*>>()
    val errorResponse = _errorResponse.asSharedFlow()
    suspend fun emitErrorResponse(response: ErrorResponse<*>) {
        _errorResponse.emit(response)
    }
    val qaParameter = MutableLiveData<Pair<String, Int>>()

    /**
     * Switches to the IO dispatcher, so callers may invoke this from the main thread.
     */
    suspend fun reply(data: QAData) =
        withContext(Dispatchers.IO) {
            qaApi.replyQuestion(data)
        }

}
