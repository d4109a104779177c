package app.selvolor.coroutines

import com.miralio.project.selvolor.data.repository.getClosestReserve
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow collector action that loads the closest reserved consultation.
 * Emits the resulting [ConsultInfo] or passes the failure, converted with [toErrorResponse], to the view model.
 */
internal suspend fun closestReserveFlow(
    collector: FlowCollector<Any?>,
    viewModel: ConsultViewModel
) {
    val repo = viewModel.consultRepo
    // The lookup runs on the IO dispatcher, while the emit below happens in the caller's context.
    val result = withContext(Dispatchers.IO) {
        repo.getClosestReserve()
    }
    if (result is ApiResult.Success) {
        // The ConsultInfo type argument is erased at runtime, so only SuccessResponse is checked
        // here; a wrong data type fails where it is used.
        val data = (result.value as SuccessResponse<ConsultInfo>).data
        collector.emit(data)
    } else if (result is ApiResult.Failure) {
        // A failure goes to the view model, and the collector receives no value for it.
        val err = viewModel.errorHandler.toErrorResponse(result)
        viewModel.emitError(err)
    }
}
