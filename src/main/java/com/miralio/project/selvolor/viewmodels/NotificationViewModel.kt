package com.miralio.project.selvolor.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.selvolor.coroutines.BaseViewModel
import app.selvolor.coroutines.NotificationSourceFactory
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.account.NotificationItem
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.repository.AccountRepository
import com.miralio.project.selvolor.data.repository.SystemRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The user's notifications, paged from the server (which marks each page it hands out as read),
 * shared by the activity and the notification list.
 */
class NotificationViewModel(
    mainRepo: SystemRepository,
    val accountRepository: AccountRepository,
    dataStore: DataStore
) : BaseViewModel(mainRepo, dataStore) {

    /**
     * One value per load of the list from its first page; the last one stays for a list that
     * starts collecting later.
     */
    private val refreshes = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The notification pages of the latest load, kept across the list's view changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val updates: Flow<PagingData<NotificationItem>> = refreshes.flatMapLatest {
        Pager(PagingConfig(20, 50), null, NotificationSourceFactory(this)).flow
    }.cachedIn(viewModelScope)

    /**
     * The signed-in user's refreshed info.
     */
    val userInfo: SharedFlow<UserInfo> = onRefreshUser

    /**
     * Loads the notifications again from the first page.
     */
    fun refresh() {
        refreshes.tryEmit(Unit)
    }

    /**
     * A push said there is something new: the list loads again.
     */
    fun refreshNotifications() = refresh()
}
