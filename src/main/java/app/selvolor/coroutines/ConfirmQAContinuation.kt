/*
 * Submits a question confirmation and shows progress while it runs, with the network call on the
 * IO dispatcher. On success it refreshes the user and emits the response data to the collector. On
 * failure it converts the result to an error response for the view model's handler. Progress is
 * hidden in both branches.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.repository.confirmQA
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.viewmodels.QAViewModel
import app.model.QuestionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import com.slack.eithernet.ApiResult

suspend fun confirmQAContinuation(flow: FlowCollector<Any?>, viewModel: QAViewModel, isFree: Boolean, country: String?, message: String?) {
    viewModel.showProgress(true)
    // For example, isFree = true sends QUESTION_FREE's value as the payment method.
    val x = if (isFree) QuestionType.QUESTION_FREE else QuestionType.DIAMOND
    val qaData = QAData(
        paymentMethod = x.value,
        roomType = country,
        wording = message
    )
    val response = withContext(Dispatchers.IO){
        viewModel.qaRepository.confirmQA(qaData)
    }
    if (response is ApiResult.Success) {
        // refreshUser launches its own coroutine, so the emit below does not wait for it.
        viewModel.refreshUser()
        flow.emit(response.value.data)
        viewModel.showProgress(false)
    } else if (response is ApiResult.Failure) {
        viewModel.handleError(viewModel.errorHandler.toErrorResponse<Any>(response))
        viewModel.showProgress(false)
    }
}
