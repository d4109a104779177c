package app.selvolor.coroutines

import androidx.paging.PagingSource
import com.miralio.project.selvolor.data.SelvoLorPagingSource
import com.miralio.project.selvolor.data.account.NotificationItem
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessListResponse
import com.miralio.project.selvolor.viewmodels.NotificationViewModel
import com.slack.eithernet.ApiResult

/**
 * Makes a paging source over the user's notifications, a new one for each load of the list.
 */
class NotificationSourceFactory(
    private val model: NotificationViewModel
) : () -> PagingSource<Int, NotificationItem> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Int, NotificationItem> = SelvoLorPagingSource { page ->
        notificationListCoroutine(model, page) as ApiResult<SuccessListResponse<NotificationItem>, ErrorResponse<*>>
    }
}
