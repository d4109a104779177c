/*
 * Builds a pager of 30-item pages whose source comes from HomeRoomFactory, using the fragment's
 * roomType and repository. Each PagingData is handed to a PagingDataCollector for the fragment.
 * The factory lambda runs again whenever Paging needs a new source, so roomType is read fresh each
 * time.
 */
package app.home.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.miralio.project.selvolor.data.repository.HomeRoomFactory
import com.miralio.project.selvolor.views.home.CategoryFragment
import kotlinx.coroutines.CoroutineScope

class CategoryRecommendCollector2(private val fragment: CategoryFragment) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        // cachedIn keeps loaded pages in the caller's scope, so they are released together
        // with that scope.
        Pager(
            config = PagingConfig(30),
            pagingSourceFactory = {
                HomeRoomFactory(
                    fragment.roomType,
                    fragment.viewModel.homeRepo
                ).invoke() as PagingSource<Int, Any>
            },
        ).flow.cachedIn(scope)
            .collect(PagingDataCollector<Any?>(fragment))
    }
}
