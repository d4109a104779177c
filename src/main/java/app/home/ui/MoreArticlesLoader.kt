/*
 * Builds a Pager whose pages come from a HomeArticleFactory over the view model's home repository,
 * given the category and search text. It hands each PagingData it emits to a MoreArticlesSubmitter
 * for the sub-page.
 */
package app.home.ui

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.miralio.project.selvolor.data.repository.HomeArticleFactory
import kotlinx.coroutines.flow.collectLatest

/** Articles loaded per page. */
const val PAGE_SIZE = 30

class MoreArticlesLoader(
    private val subPageFragment: MoreArticlesSubPageFragment,
    private val categoryName: String?,
    private val searchText: String?,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend() {
        val viewModel = subPageFragment.viewModel
        // A null category falls back to the "article" key, the same key the home loader passes.
        val param = categoryName ?: "article"

        // Placeholders are off, so only loaded items are counted. cachedIn keeps loaded pages for
        // the view's lifetime.
        val articles = Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                HomeArticleFactory(
                    param,
                    searchText,
                    null,
                    viewModel.homeRepo
                ).invoke() as PagingSource<Int, Any>
            }
        ).flow.cachedIn(subPageFragment.viewLifecycleOwner.lifecycleScope)

        // collectLatest drops a submission still in progress when a newer PagingData arrives, so
        // only the latest one is submitted.
        articles.collectLatest { MoreArticlesSubmitter(subPageFragment)(it) }
    }
}
