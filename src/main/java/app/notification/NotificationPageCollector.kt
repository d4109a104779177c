/*
 * Forwards each PagingData emitted by a flow straight into the fragment's adapter, so collecting
 * the notification flow with this collector is what fills and replaces the list's pages.
 */
package app.notification

import androidx.paging.PagingData
import com.miralio.project.selvolor.data.account.NotificationItem
import com.miralio.project.selvolor.views.notification.MyNotificationFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each notification page set to the list's adapter.
 */
class NotificationPageCollector(private val fragment: MyNotificationFragment) : FlowCollector<PagingData<NotificationItem>> {

    override suspend fun emit(value: PagingData<NotificationItem>) {
        fragment.adapter.submitData(value)
    }
}
