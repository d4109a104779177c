/*
 * Posts the drawn-cards result for a question, with the result text as the body. It reports the
 * outcome to successData as true or false and passes any failure to handleBadConnection.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.viewmodels.QAViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.model.MessageType

suspend fun QAViewModel.sendTaroPickResult(successData: FlowCollector<Boolean?>, questionId: String, message: String?, result: String) {
    val qaData = QAData(questionId = questionId, null, teacherId = message, messageType = MessageType.DRAW_CARDS_RESULT.value, body = result)
    // The response is named apiResult because the parameter result already holds the reply body.
    when (val apiResult = qaRepository.reply(qaData)) {
        is ApiResult.Success -> {
            successData.emit(value = true)
        }
        is ApiResult.Failure -> {
            val reason = errorHandler.toErrorResponse(apiResult)
            handleBadConnection(reason)
            // False is emitted after handleBadConnection returns, so the collector sees the
            // outcome last.
            successData.emit(value = false)
        }
    }
}
