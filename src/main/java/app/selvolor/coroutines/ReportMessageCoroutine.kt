/*
 * Reports a comment for a reason and streams the progress to articleEvents. One collector sees a
 * reset state, then the result state, then a report event tied to messageId.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.ArticleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.home.ui.ArticleUiEvent
import app.model.ReportReason
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.repository.ReportCommentCoroutine
import state.PsychologicalTestState

suspend fun reportMessageCoroutine(
    model: ArticleViewModel,
    messageId: String,
    reason: ReportReason,
) {
    // IdleState goes out before the request, so a collector starts from a neutral state before the
    // outcome arrives.
    model.articleEvents.emit(PsychologicalTestState.IdleState)
    // The report call runs on the IO dispatcher with an empty string as its last argument. The
    // emits that follow run in the caller's context.
    val sentComment = withContext(Dispatchers.IO) {
        ReportCommentCoroutine(
            model.articleRepository,
            messageId,
            reason,
            "",
        )()
    }

    // Each outcome emits one further state: SubmittedState with no payload, or ErrorState with the
    // message; then the outcome for the report dialog of this comment.
    when (sentComment) {
        is ApiResult.Success -> {
            model.articleEvents.emit(PsychologicalTestState.SubmittedState(null))
            model.articleEvents.emit(ArticleUiEvent.ReportSuccess(messageId))
        }

        is ApiResult.Failure -> {
            model.articleEvents.emit(
                PsychologicalTestState.ErrorState(
                    model.errorHandler.toErrorResponse(sentComment).errorMsg
                )
            )
            model.articleEvents.emit(ArticleUiEvent.ReportFailed(messageId))
        }
    }

}
