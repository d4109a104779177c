/*
 * Loads a product's times for an optional search date. It follows the same path as the product
 * info loader: show progress, fetch on the IO dispatcher, then emit the data or report the error.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import com.miralio.project.selvolor.data.model.SuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import com.slack.eithernet.ApiResult

// 查询教师的产品时间
suspend fun FlowCollector<Any?>.loadTeacherProductTimes(
    viewModel: ConsultViewModel,
    productId: String?,
    searchDate: Long?
) {
    viewModel.showProgress(true)
    val result = withContext(Dispatchers.IO) {
        viewModel.consultRepo.consultApi.getTeacherProductTimes(productId, searchDate)
    }
    when (result) {
        is ApiResult.Success -> {
            val data = (result.value as SuccessResponse<*>).data
            // Only the wrapper's data field is emitted. Because emit suspends until the collector
            // has handled the value, progress hides only after that.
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
