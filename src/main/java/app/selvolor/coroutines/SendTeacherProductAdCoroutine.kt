/*
 * Posts a product message to a question as the body of a PRODUCT-type reply. It emits true or
 * false to successData and passes any failure to handleBadConnection.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.viewmodels.QAViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.model.MessageType

suspend fun QAViewModel.sendTeacherProductAd(successData: FlowCollector<Boolean?>, questionId: String, message: String) {
    // teacherId is not given here, unlike the two draw-cards replies.
    val qaData = QAData(questionId = questionId, null, body = message, messageType = MessageType.PRODUCT.value)
    when (val result = qaRepository.reply(qaData)) {
        is ApiResult.Success -> {
            successData.emit(true)
        }
        is ApiResult.Failure -> {
            val reason = errorHandler.toErrorResponse(result)
            handleBadConnection(reason)
            successData.emit(false)
        }
    }
}
