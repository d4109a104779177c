/*
 * Fetches a teacher's room periods through a repository extension on the IO dispatcher. On success
 * it emits the response's data field, and on failure it passes the converted error to emitError.
 * Unlike the product loaders, it never toggles a progress indicator.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import com.miralio.project.selvolor.data.model.SuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import com.miralio.project.selvolor.data.repository.getTeacherRoomPeriodsContinuation
import com.slack.eithernet.ApiResult

suspend fun FlowCollector<Any?>.loadTeacherRoomPeriods(
    viewModel: ConsultViewModel,
    teacherId: String
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.consultRepo.getTeacherRoomPeriodsContinuation(teacherId)
    }
    when (result) {
        is ApiResult.Success -> {
            val data = (result.value as SuccessResponse<*>).data
            emit(data)
        }

        is ApiResult.Failure -> {
            val errorResponse = viewModel.errorHandler.toErrorResponse(result)
            ConsultViewModel.emitError(viewModel, errorResponse)
        }
    }
}
