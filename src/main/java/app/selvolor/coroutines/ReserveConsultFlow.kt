/*
 * Builds a cold flow that, when collected, shows progress and reserves a consult. On success it
 * emits the response data. On failure it emits nothing and sends the handled error through
 * emitError. Progress is hidden on both paths.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.repository.reserveContinuation
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun reserveConsultFlow(
    viewModel: ConsultViewModel,
    consultRequest: ConsultRequest
): Flow<Any?> {
    return flow {
        viewModel.showProgress(true)
        when (val response = viewModel.consultRepo.reserveContinuation(consultRequest)) {
            is ApiResult.Success -> {
                // emit suspends until the collector has handled the data, so progress stays
                // visible until then.
                emit(response.value.data)
                viewModel.showProgress(false)
            }

            is ApiResult.Failure -> {
                viewModel.emitError(viewModel.errorHandler.toErrorResponse(response))
                viewModel.showProgress(false)
            }
        }
    }
}
