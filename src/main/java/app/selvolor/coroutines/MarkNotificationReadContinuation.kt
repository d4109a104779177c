/*
 * Clears the notification badge flag in the view model's data store.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.MainViewModel

suspend fun markNotificationReadContinuation(viewModel: MainViewModel) {
    viewModel.dataStore5.setShouldShowNotificationBadge(false)
}
