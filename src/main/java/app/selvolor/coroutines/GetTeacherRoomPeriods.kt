/*
 * Fetches a teacher's room periods on the IO dispatcher and routes the outcome: the data goes to
 * this flow's collector, and an error goes to the view model's event channel.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.miralio.project.selvolor.data.repository.getTeacherRoomPeriodsContinuation
import com.slack.eithernet.ApiResult

// Emits the teacher's room periods, or sends the error to the view model's event flow.
suspend fun FlowCollector<Any?>.getTeacherRoomPeriods(viewModel: MemberViewModel, teacherId: String) {
    // Only the repository call runs on IO, and the emit happens back in the collector's context,
    // as flows require.
    when (val result = withContext(Dispatchers.IO) { viewModel.consultRepository.getTeacherRoomPeriodsContinuation(teacherId) }) {
        is ApiResult.Success -> emit(result.value.data)
        is ApiResult.Failure -> viewModel.eventChannel.emit(viewModel.errorHandler.toErrorResponse(result))
    }
}
