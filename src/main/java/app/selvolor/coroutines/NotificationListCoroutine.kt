/*
 * Fetches one page of the user's notifications, thirty per page, and returns the raw result
 * untyped.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.NotificationViewModel

suspend fun notificationListCoroutine(
    model: NotificationViewModel,
    page: Int
): Any? {
       return model.accountRepository.getAccountApi().getUserNotifications(30, page)
}
