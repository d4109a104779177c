package app.notification

import com.miralio.project.selvolor.views.notification.MyNotificationFragment
import flowops.collectEach
import taskloop.TaskScope

// Collects the view model's user info with a UserInfoCollector.
class NotificationObserveDataCollector(
    private val fragment: MyNotificationFragment
) {
    /**
     * Each call starts a new collection of userInfo with a fresh UserInfoCollector.
     */
    suspend operator fun invoke(scope: TaskScope) {
        val userInfo = fragment.viewModel.userInfo
        collectEach(userInfo, UserInfoCollector(fragment, null))
    }
}
