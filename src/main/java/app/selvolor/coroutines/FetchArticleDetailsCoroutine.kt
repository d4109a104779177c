/*
 * Loads one article by id and writes the outcome into the ArticleViewModel. A success fills
 * articleState with the returned detail. A failure stores only the error message in
 * articleDetailState.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.home.ArticleDetail
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.viewmodels.ArticleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.repository.ArticleDetailCoroutine

suspend fun fetchArticleDetailsCoroutine(
    model: ArticleViewModel,
    articleId: String
) {
    // The request runs on the IO dispatcher, and the state writes below happen back in the
    // caller's context.
    val articleDetailState = withContext(Dispatchers.IO) {
        ArticleDetailCoroutine(model.articleRepository, articleId)()
    }
    when (articleDetailState) {
        is ApiResult.Success -> {
            // Update the mutable state
            val articleDetail =
                (articleDetailState.value as SuccessResponse<ArticleDetail?>).data
            // A success whose data is null leaves articleState as it was.
            articleDetail?.let {
                model.articleState.value = it
            }
        }

        is ApiResult.Failure -> {
            val errorMessage =
                model.errorHandler.toErrorResponse(articleDetailState).errorMsg
            model.articleDetailState.value = errorMessage
        }
    }
}
