/*
 * Builds a cold flow that, when collected, saves the FCM token locally and sends it to the server
 * as a user-info update. It emits the raw ApiResult, so the collector decides how to treat success
 * or failure.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.repository.updateUserInfoContinuation
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.viewmodels.SplashViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun saveFcmTokenFlow(
    viewModel: SplashViewModel,
    fcmToken: String,
): Flow<ApiResult<SuccessResponse<*>, ErrorResponse<*>>> {
    return flow {
        // The token is saved before the request, so the local copy is written even when the update
        // fails.
        viewModel.dataStore.setFcmToken(fcmToken)
        // Only the token is sent; every other field keeps its default value
        val userInfo =
            UserInfo(
                fcmToken = fcmToken
            )
        val response = viewModel.accountRepository.updateUserInfoContinuation(userInfo)
        emit(response)
    }
}
