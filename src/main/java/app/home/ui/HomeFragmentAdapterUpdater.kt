/*
 * Feeds paging data to the home fragment's reply adapter, waits for its first page update, then
 * either shows the banner switcher's empty child or attaches the adapter to the banner.
 */
package app.home.ui

import android.widget.ViewSwitcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.miralio.project.selvolor.views.home.HomeFragment
import androidx.paging.PagingData

internal class HomeFragmentAdapterUpdater(
    private val homeFragment: HomeFragment
) {
    suspend fun update(value: PagingData<Any>) {
        coroutineScope {
            // submitData suspends, so it runs as a child coroutine while this one waits for the
            // first page update and only then reads itemCount.
            launch { homeFragment.replyAdapter.submitData(value) }
            homeFragment.replyAdapter.onPagesUpdatedFlow.first()
            // With no items, switch to the empty-state view instead of attaching the adapter
            if (homeFragment.replyAdapter.itemCount == 0) {
                val banner1 = homeFragment.binding.banner1
                val emptyState = banner1.binding.bannerSwitcher as ViewSwitcher
                // Child index 1 is the switcher's second view.
                emptyState.displayedChild = 1
            } else {
                homeFragment.binding.banner1.setAdapter(homeFragment.replyAdapter)
            }
        }
    }
}
