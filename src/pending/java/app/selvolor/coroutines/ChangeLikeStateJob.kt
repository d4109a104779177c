package app.selvolor.coroutines

import androidx.lifecycle.viewModelScope
import api.ApiResult
import com.miralio.project.selvolor.viewmodels.ArticleViewModel
import kotlinx.coroutines.launch

suspend fun changeLikeStateJob(viewModel: ArticleViewModel, id: String) {
    when (val response = viewModel.articleRepository.changeLikeState(id)) {
        is ApiResult.Success -> {
            // After a successful toggle, the article details are fetched again in a separate
            // coroutine.
            viewModel.viewModelScope.launch {
                fetchArticleDetails(viewModel, id)
            }
        }

        is ApiResult.Failure -> {
            // On failure, the error message is written into the details state instead.
            viewModel.articleDetailState.value =
                viewModel.errorHandler.parseError(response).errorMsg
        }
    }
}
