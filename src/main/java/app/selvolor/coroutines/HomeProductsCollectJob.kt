/*
 * Loads one page of home products away from the main thread and pushes the data into a flow
 * collector; on failure it emits nothing and reports the error through the view model's error
 * display instead.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.data.repository.ProductListCoroutine
import com.miralio.project.selvolor.viewmodels.HomeViewModel

/**
 * 首页产品列表流程收集协程
 */
class HomeProductsCollectJob(
    private val viewModel: HomeViewModel,
    private val request: ConsultRequest,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val repo = viewModel.homeRepo
        // The IO dispatcher runs the request off the caller's thread, and withContext returns to
        // the caller's context before the result is emitted.
        val result = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            ProductListCoroutine(repo, request, page, pageSize)()
        }
        when (result) {
            is ApiResult.Success -> {
                val data = result.value.data
                collector.emit(data)
            }
            is ApiResult.Failure -> {
                viewModel.showError(viewModel.errorHandler.toErrorResponse(result))
            }
        }
    }
}
