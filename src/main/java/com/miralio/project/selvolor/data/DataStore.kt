package com.miralio.project.selvolor.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.account.UserInfoJsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The app's settings in the preferences DataStore (DataStoreHolder): the login token and user id,
 * the FCM token, the notification badge and tutorial flags, and the last user info, kept as JSON.
 * A guest has no token.
 */
class DataStore(context: Context) {
    private val store = DataStoreHolder.getDataStore(context)
    private val userInfoAdapter = UserInfoJsonAdapter(Moshi.Builder().build())

    @Volatile
    private var userInfoCache: UserInfo? = null

    fun getTokenFlow(): Flow<String?> = store.data.map { it[TOKEN] }

    fun getUserIdFlow(): Flow<String?> = store.data.map { it[USER_ID] }

    val shouldShowNotificationBadgeFlow: Flow<Boolean> = store.data.map { it[NOTIFICATION_BADGE] ?: false }

    /**
     * A null token (guest) removes the stored one.
     */
    suspend fun setToken(token: String?) {
        store.edit { if (token == null) it.remove(TOKEN) else it[TOKEN] = token }
    }

    suspend fun setUserId(userId: String?) {
        store.edit { if (userId == null) it.remove(USER_ID) else it[USER_ID] = userId }
    }

    suspend fun setFcmToken(fcmToken: String?) {
        store.edit { if (fcmToken == null) it.remove(FCM_TOKEN) else it[FCM_TOKEN] = fcmToken }
    }

    suspend fun setShouldShowNotificationBadge(show: Boolean) {
        store.edit { it[NOTIFICATION_BADGE] = show }
    }

    suspend fun setHasTutorial(status: Boolean) {
        store.edit { it[HAS_TUTORIAL] = status }
    }

    suspend fun isTutorialShown(): Boolean = store.data.first()[HAS_TUTORIAL] ?: false

    /**
     * Stores the user info the app last received; null forgets it.
     */
    suspend fun setUserInfo(userInfo: UserInfo?) {
        userInfoCache = userInfo
        store.edit { if (userInfo == null) it.remove(USER_INFO) else it[USER_INFO] = userInfoAdapter.toJson(userInfo) }
    }

    /**
     * The stored user info, read once from the file (blocking) and then kept in memory.
     */
    fun readUserInfo(): UserInfo? = userInfoCache
        ?: runBlocking { store.data.first()[USER_INFO] }?.let { userInfoAdapter.fromJson(it) }?.also { userInfoCache = it }

    val cachedUserInfo: UserInfo? get() = readUserInfo()

    val userInfo: UserInfo? get() = readUserInfo()

    fun getCurrentUser(): UserInfo? = readUserInfo()

    /**
     * Forgets everything stored here (logout, account deletion).
     */
    suspend fun clear() {
        userInfoCache = null
        store.edit { it.clear() }
    }

    companion object {
        private val TOKEN = stringPreferencesKey("token")
        private val USER_ID = stringPreferencesKey("user_id")
        private val FCM_TOKEN = stringPreferencesKey("fcm_token")
        private val NOTIFICATION_BADGE = booleanPreferencesKey("should_show_notification_badge")
        private val HAS_TUTORIAL = booleanPreferencesKey("has_tutorial")
        private val USER_INFO = stringPreferencesKey("user_info")
    }
}

suspend fun getUserTokenCoroutine(dataStore: DataStore): String? = dataStore.getTokenFlow().first()

/**
 * A guest is whoever has no stored token.
 */
suspend fun isGuestLambda(dataStore: DataStore): Boolean = getUserTokenCoroutine(dataStore) == null

suspend fun GetUserIdCoroutine(dataStore: DataStore): String? = dataStore.getUserIdFlow().first()
