/*
 * Saves an updated user profile. A non-null FCM token is first stored locally, then the update is
 * sent on the IO dispatcher. Success passes the returned value to the caller's collector, and
 * failure emits an error response on eventChannel.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.miralio.project.selvolor.data.repository.updateUserInfoContinuation
import com.slack.eithernet.ApiResult

suspend fun updateUserInfoCoroutine(
    info: UserInfo,
    model: MemberViewModel,
    collector: FlowCollector<Any?>,
) {
    // The token is stored before the request, so it stays saved even if the remote update fails.
    info.fcmToken?.let {
        model.dataStore6.setFcmToken(it)
    }
    val apiResult = withContext(Dispatchers.IO) {
        model.accountRepository.updateUserInfoContinuation(info)
    }
    when (apiResult) {
        is ApiResult.Success -> {
            collector.emit(apiResult.value)
            // Both branches hide the progress indicator only after emitting, so observers get the
            // result first.
            model.showProgress(false)
        }

        is ApiResult.Failure -> {
            model.eventChannel.emit(model.errorHandler.toErrorResponse(apiResult))
            model.showProgress(false)
        }

    }

}
