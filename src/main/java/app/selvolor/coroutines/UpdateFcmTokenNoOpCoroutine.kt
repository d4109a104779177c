/*
 * Accepts any ApiResult and does nothing with either outcome, success or failure.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult

suspend fun updateFcmTokenNoOpCoroutine(
    result: ApiResult<*, *>,
) {
    when (result) {
        is ApiResult.Success -> {
        }
        is ApiResult.Failure -> {
        }
    }
}
