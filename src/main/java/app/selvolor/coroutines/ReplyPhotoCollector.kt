/*
 * Sends a photo reply to a question and reports the outcome as a Boolean. Success emits true; on
 * failure the converted error goes to the view model's handleError before false is emitted. The
 * repository call runs on the caller's dispatcher.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.account.ImageFile
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.viewmodels.QAViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.model.MessageType
import com.slack.eithernet.ApiResult

suspend fun replyPhotoCollector(collector: FlowCollector<Boolean>, questionId: String, owner: String?, file: ImageFile, viewModel: QAViewModel) {
    // messageType selects PHOTO and only photoFile carries content; body and the video fields are
    // not set here.
    val data = QAData(questionId = questionId, teacherId = owner, messageType = MessageType.PHOTO.value, photoFile = file)
    when (val result = viewModel.qaRepository.reply(data)) {
        is ApiResult.Success -> collector.emit(true)
        is ApiResult.Failure -> {
            viewModel.handleError(viewModel.errorHandler.toErrorResponse(result))
            collector.emit(false)
        }
    }
}
