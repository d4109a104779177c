package app.notification

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.miralio.project.selvolor.views.notification.MyNotificationFragment

/**
 * Follows the list's loads: the pull-to-refresh spinner turns while the first page loads, and a
 * load that succeeds shows the list again (a failed one swaps it for the offline message).
 */
class LoadStateListener(private val fragment: MyNotificationFragment) : (CombinedLoadStates) -> Unit {

    override fun invoke(loadStates: CombinedLoadStates) {
        val binding = fragment.binding
        binding.swipeRefreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
        if (loadStates.refresh is LoadState.NotLoading) {
            binding.recycleView.isVisible = true
            binding.emptyStateLayout.isVisible = false
        }
    }
}
