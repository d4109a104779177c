/*
 * Fetches a teacher's info by id on the IO dispatcher. It emits the response's data field to
 * successData, or sends the converted error to eventChannel when the call fails.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.repository.getTeacherInfo
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun MemberViewModel.getTeacherInfo(successData: FlowCollector<Any?>, id: String) {
    when (val result = with(accountRepository) { withContext(Dispatchers.IO) { getTeacherInfo(id) } }) {
        is ApiResult.Success -> {
            // Only the inner data field is emitted, whereas deleteAccount emits the whole response
            // value.
            val data = result.value.data
            successData.emit(value = data)
        }
        is ApiResult.Failure -> {
            val reason = errorHandler.toErrorResponse(result)
            eventChannel.emit(value = reason)
        }
    }
}
