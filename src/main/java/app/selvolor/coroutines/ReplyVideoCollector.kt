/*
 * Sends a video reply with a cover image to a question. It emits true on success, and false on
 * failure after the converted error is passed to the view model's handleError. Apart from the
 * fields it fills, it follows the same path as the photo reply.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.account.ImageFile
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.viewmodels.QAViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.model.MessageType
import com.slack.eithernet.ApiResult

suspend fun replyVideoCollector(
    collector: FlowCollector<Boolean>,
    questionId: String,
    owner: String?,
    coverFile: ImageFile,
    videoFile: ImageFile,
    viewModel: QAViewModel
) {
    // The cover goes into videoThumbnail and the video into videoFile; both are ImageFile, so
    // swapping the two arguments at the call site compiles unnoticed.
    val data = QAData(
        questionId = questionId,
        teacherId = owner,
        messageType = MessageType.VIDEO.value,
        videoFile = videoFile,
        videoThumbnail = coverFile
    )
    when (val result = viewModel.qaRepository.reply(data)) {
        is ApiResult.Success -> collector.emit(true)
        is ApiResult.Failure -> {
            // The error is reported first, then false is emitted; the collector learns only that
            // the reply failed, not why.
            viewModel.handleError(viewModel.errorHandler.toErrorResponse(result))
            collector.emit(false)
        }
    }
}
