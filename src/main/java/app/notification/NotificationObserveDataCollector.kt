package app.notification

import com.miralio.project.selvolor.views.notification.MyNotificationFragment
import kotlinx.coroutines.CoroutineScope

// Collects the view model's user info with a UserInfoCollector.
class NotificationObserveDataCollector(
    private val fragment: MyNotificationFragment
) {
    /**
     * Each call starts a new collection of userInfo with a fresh UserInfoCollector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val userInfo = fragment.viewModel.userInfo
        userInfo.collect(UserInfoCollector(fragment))
    }
}
