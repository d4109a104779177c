/*
 * Fetches one page of teacher articles for a category, with optional subject and tag filters, on
 * the IO dispatcher. It then emits the whole response body, not a data field inside it, to the
 * collector.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.viewmodels.HomeViewModel

/**
 * 首页老师动态流程收集协程
 */
class HomeTeacherArticlesCollectJob(
    private val viewModel: HomeViewModel,
    private val category: String,
    private val subject: String?,
    private val tag: String?,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val repo = viewModel.homeRepo
        val result = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            repo.homeApi.getTeacherArticles(category, subject, tag, page, pageSize)
        }
        when (result) {
            is ApiResult.Success -> {
                val data = result.value
                collector.emit(data)
            }
            is ApiResult.Failure -> {
                // On failure nothing is emitted, so the collector sees no value, and the converted
                // error goes to the view model's display instead.
                viewModel.showError(viewModel.errorHandler.toErrorResponse(result))
            }
        }
    }
}
