/*
 * Logs the member out through the account repository on the IO dispatcher. On success the local
 * account is cleared and then the response is emitted downstream. On failure nothing is emitted,
 * and the converted error goes to the view model's event channel instead.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import com.miralio.project.selvolor.data.repository.logoutContinuation
import com.slack.eithernet.ApiResult

suspend fun FlowCollector<Any?>.logoutMember(viewModel: MemberViewModel) {

    val result = withContext(Dispatchers.IO) {
        viewModel.accountRepository.logoutContinuation()
    }
    when (result) {
        is ApiResult.Success -> {
            // Blocks until cleanup finishes, so collectors only receive the result after the
            // account is cleared.
            runBlocking {
                viewModel.cleanAccount()
            }
            emit(result.value)
        }

        is ApiResult.Failure -> {
            val errorResponse: ErrorResponse<*> = viewModel.errorHandler.toErrorResponse(result)
            viewModel.eventChannel.emit(errorResponse)
        }
    }
}
