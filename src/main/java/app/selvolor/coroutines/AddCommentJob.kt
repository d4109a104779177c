/*
 * Sends a comment, which may be a reply to a message or may tag a user, through the article
 * repository. It reports each step to the view model on articleRequests: IdleState first, then
 * SubmittedState on success, or ErrorState with the handled error message on failure.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.repository.addCommentContinuation
import com.miralio.project.selvolor.data.home.AddCommentRequest
import com.miralio.project.selvolor.viewmodels.ArticleViewModel
import state.PsychologicalTestState

suspend fun addCommentJob(
    viewModel: ArticleViewModel,
    articleId: String,
    content: String,
    replyMessageId: String?,
    tagUserId: String?,
) {
    // Emitted before the request, so each attempt's SubmittedState or ErrorState follows a fresh
    // IdleState.
    viewModel.articleRequests.emit(PsychologicalTestState.IdleState)
    when (val response =
        viewModel.articleRepository.addCommentContinuation(AddCommentRequest(articleId, content, replyMessageId, tagUserId))) {
        is ApiResult.Success -> {
            viewModel.articleRequests.emit(PsychologicalTestState.SubmittedState(null))
        }

        is ApiResult.Failure -> {
            viewModel.articleRequests.emit(
                PsychologicalTestState.ErrorState(
                    viewModel.errorHandler.toErrorResponse(response).errorMsg
                )
            )
        }
    }
}
