package app.home.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.miralio.project.selvolor.data.repository.HomeArticleFactory
import kotlinx.coroutines.flow.collectLatest

class MoreArticlesLoader(
    private val subPageFragment: MoreArticlesSubPageFragment,
    private val categoryName: String?,
    private val searchText: String?,
) {

    private suspend fun invokeSuspend() {
        val viewModel = subPageFragment.viewModel
        // A null category falls back to the "article" parameter; searchText may stay null.
        val param = categoryName ?: "article"

        // Placeholders are off, so only loaded items are counted. cachedIn keeps loaded pages in
        // viewModelScope, so a new collector reuses them instead of reloading.
        val articles = Pager(
            config = PagingConfig(pageSize = PAGE_SIZE.toInt(), enablePlaceholders = false),
            pagingSourceFactory = HomeArticleFactory(
                parameter = param,
                searchKeyword = searchText,
                recommendedRequest = null,
                subPageRepo = viewModel.homeRepo
            )
        ).flow.cachedIn(viewModel.viewModelScope)

        // A newer PagingData cancels submission of the previous one.
        articles.collectLatest(MoreArticlesSubmitter(subPageFragment))
    }
}
