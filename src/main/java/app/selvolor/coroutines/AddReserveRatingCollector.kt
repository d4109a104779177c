/*
 * Runs the add-rating request on the IO dispatcher and routes the outcome. On success, the
 * response's data field goes to the supplied collector. On failure, the error is converted and
 * passed to the view model's emitError, and the collector receives nothing.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.miralio.project.selvolor.data.repository.addReserveRating
import com.slack.eithernet.ApiResult

suspend fun addReserveRatingCollector(
    collector: FlowCollector<Any?>,
    viewModel: ConsultViewModel,
    request: ConsultRequest
) {
    // withContext moves only the repository call onto Dispatchers.IO; the emit and error handling
    // below resume on the caller's context.
    when (val result = withContext(Dispatchers.IO) { viewModel.consultRepo.addReserveRating(request) }) {
        is ApiResult.Success -> {
            // Only the unwrapped data is emitted, not the SuccessResponse wrapper, so a null data
            // field reaches the collector as null.
            val response = result.value as SuccessResponse<Any>
            collector.emit(response.data)
        }

        is ApiResult.Failure -> {
            val errorResponse = viewModel.errorHandler.toErrorResponse(result)
            viewModel.emitError(errorResponse)
        }
    }
}
