/*
 * Collects the main view model's user info flow through the collectFlow helper into a
 * UserInfoCoroutine built with null. The scope is unused.
 */
package app.callbacks

import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.CoroutineScope
import util.collectFlow

class ObserveUserInfoLaunch(val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity
            .mainViewModel
            .userInfoFlow
            .collectFlow(UserInfoCoroutine(null))
    }
}
