package app.selvolor.coroutines

import com.miralio.project.selvolor.data.repository.getCancelReserveRefund
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow collector action that loads the cancel-reserve refund for [reserveId].
 * Emits the success data or passes the failure, converted with [toErrorResponse], to the view model.
 */
suspend fun cancelReserveRefundFlow(
    collector: FlowCollector<Any?>,
    viewModel: ConsultViewModel,
    reserveId: String
) {
    val repo = viewModel.consultRepo
    // The repository call runs on the IO dispatcher; the emit below runs back in the caller's
    // context.
    val result = withContext(Dispatchers.IO) {
        repo.getCancelReserveRefund(reserveId)
    }
    if (result is ApiResult.Success) {
        // Assumes a successful result always wraps a SuccessResponse; any other value type throws
        // ClassCastException here.
        collector.emit((result.value as SuccessResponse<*>).data)
    } else if (result is ApiResult.Failure) {
        val err = viewModel.errorHandler.toErrorResponse(result)
        viewModel.emitError(err)
    }
}
