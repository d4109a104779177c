package errors

import android.content.Context
import app.model.ErrorCode
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.slack.eithernet.ApiResult

/**
 * Turns a failed ApiResult into the server's error body. An HTTP or API failure carries the body
 * the server sent; a failure with no body (network down, unreadable answer) becomes code 0
 * (ErrorCode.DEFAULT) with the exception's message.
 */
class ErrorHandler(context: Context) {

    fun <T : Any> toErrorResponse(result: ApiResult<T, *>): ErrorResponse<*> = when (result) {
        is ApiResult.Failure.HttpFailure -> result.error as? ErrorResponse<*> ?: ErrorResponse<Any>(result.code, "HTTP ${result.code}")
        is ApiResult.Failure.ApiFailure -> result.error as? ErrorResponse<*> ?: ErrorResponse<Any>(ErrorCode.DEFAULT.getValue(), "")
        is ApiResult.Failure.NetworkFailure -> ErrorResponse<Any>(ErrorCode.DEFAULT.getValue(), result.error.message.toString())
        is ApiResult.Failure.UnknownFailure -> ErrorResponse<Any>(ErrorCode.DEFAULT.getValue(), result.error.message.toString())
        is ApiResult.Success -> ErrorResponse<Any>(ErrorCode.DEFAULT.getValue(), "")
    }
}
