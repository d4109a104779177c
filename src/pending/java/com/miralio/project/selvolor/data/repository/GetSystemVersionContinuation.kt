package com.miralio.project.selvolor.data.repository

import androidx.lifecycle.liveData
import com.miralio.project.selvolor.data.model.ErrorResponse
import handler.ErrorHandler
import network.ApiResult

/**
 * Returns a LiveData whose block runs while it has an active observer; each run makes one request.
 */
public fun MainRepository.getSystemVersion() = liveData {
    when (val response = systemApi.getSystemVersion()) {
        is ApiResult.Success -> {
            emit(response.body.data)
        }

        is ApiResult.Failure -> {
            val errorResponse: ErrorResponse = ErrorHandler(context).handle(response)
            // On failure observers get null instead of nothing, so they can tell the request
            // finished.
            emit(null)
            errorResponse.message
        }
    }
}
