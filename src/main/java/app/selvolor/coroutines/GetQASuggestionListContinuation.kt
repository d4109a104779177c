/*
 * Fetches title suggestions for the query on the IO dispatcher and emits them, with a null list
 * emitted as empty. A failure goes to the view model's error handler and emits nothing.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.QAViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import com.slack.eithernet.ApiResult

suspend fun getQASuggestionListContinuation(flow: FlowCollector<List<*>>, viewModel: QAViewModel, query: String?) {
    val response = withContext(Dispatchers.IO) {
        viewModel.qaRepository.qaApi.getTitles(
            query
        )
    }
    if (response is ApiResult.Success) {
        flow.emit(response.value.data ?: emptyList<Any>())
    } else if (response is ApiResult.Failure) {
        viewModel.handleError(viewModel.errorHandler.toErrorResponse<Any>(response))
    }
}
