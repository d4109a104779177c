/*
 * Builds a paged stream of appointments for one sub-page and pushes each PagingData it emits into
 * the fragment's list through initPageRefresh.
 */
package app.ui.handlers

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.miralio.project.selvolor.data.consult.AppointmentSource
import com.miralio.project.selvolor.data.repository.AppointmentSourceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.initPageData(fragment: MyAppointmentSubPageFragment) = launch {
    // Pages hold 20 items and further loads start within 50 items of the end; each invalidation
    // calls the factory again for a fresh source, and pageKey must be non-null at that moment or
    // it throws.
    val pager = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 50
        ),
        initialKey = null,
        pagingSourceFactory = {
            AppointmentSourceFactory(fragment.pageKey!!, fragment.viewModel.consultRepo, fragment.viewModel.consultEvents).invoke() as AppointmentSource
        }
    )
    // When a newer PagingData arrives, collectLatest cancels any unfinished initPageRefresh call,
    // so only the latest generation is submitted.
    pager.flow
        .collectLatest { initPageRefresh(it, fragment) }

}
