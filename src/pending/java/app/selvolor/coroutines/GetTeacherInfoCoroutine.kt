package app.selvolor.coroutines

import api.ApiResult
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun MemberViewModel.getTeacherInfo(successData: FlowCollector<Any?>, id: String) {
    when (val result = with(accountRepository) { withContext(Dispatchers.IO) { requestTeacherInfo(id) } }) {
        is ApiResult.Success -> {
            // The inner payload may be null and is emitted as is. On failure only eventChannel
            // receives the reason.
            val data = result.data.data
            successData.emit(value = data)
        }
        is ApiResult.Failure -> {
            val reason = errorHandler.toErrorResponse(result)
            eventChannel.emit(value = reason)
        }
    }
}
