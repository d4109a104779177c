/*
 * Feeds the home view model's "article" posts flow to HomeObserveDataCoroutine; collectLatest
 * cancels handling of an older emission once a newer one arrives.
 */
package app.home.ui

import com.miralio.project.selvolor.views.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

class HomeArticleLoader(
    private val homeFragment: HomeFragment,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend() {
        val articles = homeFragment.viewModel.loadPosts("article", 5)
        articles.collectLatest(HomeObserveDataCoroutine(homeFragment, null) as suspend (Any?) -> Unit)
    }
}
