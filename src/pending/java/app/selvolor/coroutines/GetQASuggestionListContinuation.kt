package app.selvolor.coroutines

import com.miralio.project.selvolor.data.repository.getQASuggestionListLambda
import com.miralio.project.selvolor.viewmodels.QAViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

suspend fun getQASuggestionListContinuation(flow: FlowCollector<List<*>>, viewModel: QAViewModel, query: String?) {
    // The request runs on the IO dispatcher; the result is emitted back in the caller's context.
    val response = withContext(Dispatchers.IO) {
        getQASuggestionListLambda(
            viewModel.qaRepository,
            query
        )
    }
    if (response is ApiResult.Success) {
        flow.emit(response.value.data)
    } else if (response is ApiResult.Failure) {
        viewModel.handleError(viewModel.errorHandler.toErrorResponse<Any>(response))
    }
}
