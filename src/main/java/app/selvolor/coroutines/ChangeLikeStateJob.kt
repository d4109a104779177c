/*
 * Toggles an article's like state. On success it reloads the article's details; on failure it
 * writes the handled error message into articleDetailState.
 */
package app.selvolor.coroutines

import androidx.lifecycle.viewModelScope
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.repository.ArticleChangeStatesCoroutine
import com.miralio.project.selvolor.viewmodels.ArticleViewModel
import kotlinx.coroutines.launch

suspend fun changeLikeStateJob(viewModel: ArticleViewModel, id: String) {
    when (val response = ArticleChangeStatesCoroutine(viewModel.articleRepository, id)()) {
        is ApiResult.Success -> {
            // The reload is launched in viewModelScope, so this function returns without waiting
            // for the details to arrive.
            viewModel.viewModelScope.launch {
                fetchArticleDetailsCoroutine(viewModel, id)
            }
        }

        is ApiResult.Failure -> {
            viewModel.articleDetailState.value =
                viewModel.errorHandler.toErrorResponse(response).errorMsg
        }
    }
}
