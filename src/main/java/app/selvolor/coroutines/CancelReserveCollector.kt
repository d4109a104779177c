/*
 * Cancels a reservation by its id: the id is wrapped in a ConsultRequest and the cancel call runs
 * on the IO dispatcher. On success the response's data is emitted; on failure a converted error
 * goes to the view model and the collector gets no value.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.miralio.project.selvolor.data.repository.cancelReserve
import com.slack.eithernet.ApiResult

suspend fun cancelReserveCollector(
    collector: FlowCollector<Any?>,
    viewModel: ConsultViewModel,
    id: String?
) {
    // Only reserveId is set; a null id is passed into the request unchanged rather than being
    // rejected here.
    val request = ConsultRequest(reserveId = id)
    when (val result = withContext(Dispatchers.IO) { viewModel.consultRepo.cancelReserve(request) }) {
        is ApiResult.Success -> {
            val response = result.value as SuccessResponse<Any>
            collector.emit(response.data)
        }

        is ApiResult.Failure -> {
            // ApiResult has only the Success and Failure branches, so this when needs no else.
            val errorResponse = viewModel.errorHandler.toErrorResponse(result)
            viewModel.emitError(errorResponse)
        }
    }
}
