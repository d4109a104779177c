/*
 * Deletes the member's account on the IO dispatcher. On success it starts cleanAccount and hands
 * the raw response value to successData. On failure the converted error goes to eventChannel and
 * successData gets nothing.
 */
package app.selvolor.coroutines

import androidx.lifecycle.viewModelScope
import com.miralio.project.selvolor.data.repository.deleteAccount
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun MemberViewModel.deleteAccount(successData: FlowCollector<Any?>) {
    when (val result = with(accountRepository) { withContext(Dispatchers.IO) { deleteAccount() } }) {
        is ApiResult.Success -> {
            val data = result.value
            // cleanAccount runs in its own coroutine, so the emit below can happen before sign-out
            // finishes.
            viewModelScope.launch {
                cleanAccount()
            }
            successData.emit(value = data)
        }
        is ApiResult.Failure -> {
            val reason = errorHandler.toErrorResponse(result)
            eventChannel.emit(value = reason)
        }
    }
}
