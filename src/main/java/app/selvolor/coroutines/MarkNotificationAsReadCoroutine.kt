/*
 * Turns off the notification badge flag in the view model's data store.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.NotificationViewModel

suspend fun markNotificationAsRead(viewModel: NotificationViewModel) {
   viewModel.dataStore.setShouldShowNotificationBadge(false)
}
