/*
 * Builds one paged flow of article comments from the repository and feeds it to the comment
 * adapter whenever the fragment's view lifecycle is at least the given state. The flow is built
 * before the lifecycle loop, so every restart of collection reuses the same flow cached in the
 * view model scope. Call it while the fragment's view exists.
 */
package app.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.miralio.project.selvolor.data.home.ArticleComment
import com.miralio.project.selvolor.data.repository.ArticleListFactory
import androidx.paging.cachedIn
import com.miralio.project.selvolor.views.home.ArticleCommentFragment
import kotlinx.coroutines.flow.collectLatest

internal class ArticleCommentCollector(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val articleCommentFragment: ArticleCommentFragment
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val replies = with(articleCommentFragment) {
            val model = articleViewModel
            val id = articleId
            val repository = model.repository
            // Paged replies of the article, kept alive in the view model's scope
            Pager(
                config = PagingConfig(
                    pageSize = 30,
                    prefetchDistance = 50
                )
            ) {
                // The factory's result is cast unchecked to this source type, which the
                // suppression on the function covers.
                ArticleListFactory(repository, id).invoke() as PagingSource<Int, ArticleComment>
            }.flow.cachedIn(model.viewModelScope)
        }
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            with(articleCommentFragment) {
                // collectLatest drops an unfinished submitData when newer paging data arrives.
                replies.collectLatest { pagingData ->
                    commentAdapter.submitData(pagingData)
                }
            }
        }
    }

}
