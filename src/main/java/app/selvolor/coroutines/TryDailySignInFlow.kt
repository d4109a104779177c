/*
 * Builds a cold flow that attempts the daily sign-in and emits the points it added. On failure it
 * sends the handled error on eventChannel and emits null.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.repository.tryDailySignInContinuation
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun tryDailySignInFlow(viewModel: MemberViewModel): Flow<Int?> {
    return flow {
        when (val response = viewModel.accountRepository.tryDailySignInContinuation()) {
            is ApiResult.Success -> {
                emit(response.value.addPoints)
            }

            is ApiResult.Failure -> {
                viewModel.eventChannel.emit(viewModel.errorHandler.toErrorResponse(response))
                // The collector still receives one value when the sign-in fails.
                emit(null)
            }
        }
    }
}
