/*
 * Confirms a reservation while a progress indicator is shown. Progress is turned on before the
 * IO-dispatched repository call and turned off in both result branches, after the success value is
 * emitted or after the error is reported.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.miralio.project.selvolor.data.repository.confirmReserve
import com.slack.eithernet.ApiResult

suspend fun confirmReserveCollector(
    collector: FlowCollector<Any?>,
    viewModel: ConsultViewModel,
    request: ConsultRequest
) {
    // Each branch below must switch progress off again, because no finally block does so.
    viewModel.showProgress(true)
    when (val result =
        withContext(Dispatchers.IO) { viewModel.consultRepo.confirmReserve(request) }) {
        is ApiResult.Success -> {
            // Unlike the rating and cancel collectors, the whole success value is emitted rather
            // than an unwrapped data field; progress stays on until emit returns.
            collector.emit(result.value)
            viewModel.showProgress(false)
        }

        is ApiResult.Failure -> {
            val errorResponse = viewModel.errorHandler.toErrorResponse(result)
            viewModel.emitError(errorResponse)
            viewModel.showProgress(false)
        }
    }
}
