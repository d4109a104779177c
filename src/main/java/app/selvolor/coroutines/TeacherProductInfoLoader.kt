/*
 * Fetches a teacher's product info on the IO dispatcher while the view model's progress indicator
 * is shown. On success only the data field of the response wrapper reaches the collector. On
 * failure the converted error goes through the view model instead. Both branches hide the progress
 * indicator afterwards.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import com.miralio.project.selvolor.data.model.SuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import com.slack.eithernet.ApiResult

suspend fun FlowCollector<Any?>.loadTeacherProductInfo(
    viewModel: ConsultViewModel,
    productId: String?
) {
    viewModel.showProgress(true)
    val result = withContext(Dispatchers.IO) {
        viewModel.consultRepo.consultApi.getTeacherProductInfo(productId)
    }
    when (result) {
        is ApiResult.Success -> {
            val data = (result.value as SuccessResponse<*>).data
            emit(data)
            viewModel.showProgress(false)
        }

        is ApiResult.Failure -> {
            val errorResponse = viewModel.errorHandler.toErrorResponse(result)
            viewModel.emitError(errorResponse)
            viewModel.showProgress(false)
        }
    }
}
