package app.home.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.miralio.project.selvolor.data.repository.HomeBoardFactory
import com.miralio.project.selvolor.views.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Builds a paged home feed for the "index" board and hands each PagingData to ListUpdateHandler.
 */
class HomeFeedCollector(private val fragment: HomeFragment) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val pager = Pager(
            config = PagingConfig(pageSize = 20, prefetchDistance = 50),
            pagingSourceFactory = { HomeBoardFactory("index", viewModel.homeRepo).invoke() as PagingSource<Int, Any> },
        )

        // stateIn is shared in the caller's scope, so it ends with that scope. collectLatest
        // cancels unfinished handling of an older page set when a newer one arrives.
        pager.flow.stateIn(scope).collectLatest { HomeFragmentAdapterUpdater(fragment).update(it) }
    }

}
