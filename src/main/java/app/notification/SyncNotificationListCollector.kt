/*
 * Turns the fragment's view model into a paged notification stream and hands each page snapshot to
 * a NotificationPageCollector for the same fragment.
 */
package app.notification

import app.selvolor.coroutines.NotificationSourceFactory
import com.miralio.project.selvolor.views.notification.MyNotificationFragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope

// Builds the notification pages, caches them in the view lifecycle scope and collects them.
class SyncNotificationListCollector(
    private val fragment: MyNotificationFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val model = fragment.viewModel
        // Pages hold 20 items, and the second argument is the prefetch distance, so the next page
        // loads once scrolling comes within 50 items of a loaded edge.
        val config = PagingConfig(20, 50)
        val sourceFactory = NotificationSourceFactory(model)
        val loader = Pager(
            config,
            null,
            sourceFactory
        )

        val viewScope = fragment.viewLifecycleOwner.lifecycleScope
        // Caching in the view scope keeps loaded pages across re-collection until the view is
        // destroyed.
        val notifications = loader.flow.cachedIn(viewScope)
        notifications.collect(NotificationPageCollector(fragment))
    }
}
