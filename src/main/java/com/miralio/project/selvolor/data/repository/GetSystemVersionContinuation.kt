/*
 * Exposes the system version as LiveData: the block calls systemApi once and emits the wrapped
 * data on success or null on failure.
 */
package com.miralio.project.selvolor.data.repository

import androidx.lifecycle.liveData
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.slack.eithernet.ApiResult
import errors.ErrorHandler

public fun SystemRepository.getSystemVersion() = liveData {
    when (val response = systemApi.getSystemVersion()) {
        is ApiResult.Success -> {
            emit(response.value.data)
        }

        is ApiResult.Failure -> {
            // The failure is converted through ErrorHandler before null is emitted.
            val errorResponse: ErrorResponse<*> = ErrorHandler(ctx).toErrorResponse(response)
            // Observers receive a value on both paths, so null must be read as no version.
            emit(null)
            errorResponse.errorMsg
        }
    }
}
