/*
 * Sends a text reply to a question and emits a nullable error. Null means success, while a failure
 * emits the converted ErrorResponse, so the collector rather than the view model decides how the
 * error is shown.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.viewmodels.QAViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.model.MessageType
import com.slack.eithernet.ApiResult

suspend fun replyTextCollector(collector: FlowCollector<ErrorResponse<*>?>, questionId: String, owner: String?, txt: String, viewModel: QAViewModel) {
    val data = QAData(questionId = questionId, teacherId = owner, messageType = MessageType.TEXT.value, body = txt)
    // Like the photo reply, this call has no withContext, so it runs on whatever dispatcher the
    // caller uses.
    when (val result = viewModel.qaRepository.reply(data)) {
        is ApiResult.Success -> collector.emit(null)
        is ApiResult.Failure -> {
            val error = viewModel.errorHandler.toErrorResponse(result)
            collector.emit(error)
        }
    }
}
