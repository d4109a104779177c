/*
 * Saves the user's FCM token locally when present, then sends the user info to the account
 * repository on the IO dispatcher. Success emits the result value; failure sends the converted
 * error to the view model's event channel.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.miralio.project.selvolor.data.repository.updateUserInfoContinuation
import com.slack.eithernet.ApiResult

suspend fun updateUserInfoCollector(
    collector: FlowCollector<Any?>,
    userInfo: UserInfo,
    viewModel: MainViewModel
) {
    // The token is stored before the network call, so it stays stored even if the update fails; a
    // null token skips this call entirely.
    userInfo.fcmToken?.let { viewModel.dataStore.setFcmToken(it) }
    // The failure branch uses trySend, which does not suspend, and its return value is not
    // checked; the collector emits nothing on failure.
    when (val result =
        withContext(Dispatchers.IO) { viewModel.accountRepository.updateUserInfoContinuation(userInfo) }) {
        is ApiResult.Success -> collector.emit(result.value)
        is ApiResult.Failure -> viewModel.eventChannel.trySend(
            viewModel.errorHandler.toErrorResponse(
                result
            )
        )
    }
}
