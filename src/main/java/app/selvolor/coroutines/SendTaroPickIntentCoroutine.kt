/*
 * Posts a draw-cards reply to a question and reports the outcome to successData as true or false.
 * On failure the converted error is also passed to handleBadConnection.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.viewmodels.QAViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.model.MessageType

suspend fun QAViewModel.sendTaroPickIntent(successData: FlowCollector<Boolean?>, questionId: String, message: String?) {
    // The message argument fills teacherId, and the second positional argument is null.
    val qaData = QAData(questionId = questionId, null, teacherId = message, messageType = MessageType.DRAW_CARDS.value)
    // There is no withContext here, so the reply runs on the caller's dispatcher.
    when (val result = qaRepository.reply(qaData)) {
        is ApiResult.Success -> {
            successData.emit(value = true)
        }
        is ApiResult.Failure -> {
            val reason = errorHandler.toErrorResponse(result)
            handleBadConnection(reason)
            successData.emit(value = false)
        }
    }
}
