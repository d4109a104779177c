package app.notification

import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.views.notification.MyNotificationFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The user changed (signed in, or the info was refreshed): the list loads that user's
 * notifications again.
 */
class UserInfoCollector(private val fragment: MyNotificationFragment) : FlowCollector<UserInfo> {

    override suspend fun emit(value: UserInfo) {
        fragment.adapter.refresh()
    }
}
