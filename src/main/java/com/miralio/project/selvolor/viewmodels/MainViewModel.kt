package com.miralio.project.selvolor.viewmodels

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.register.RegisterErrorObserver
import app.register.RegisterSuccessObserver
import app.selvolor.coroutines.BaseViewModel
import app.selvolor.coroutines.hasTutorialContinuation
import app.selvolor.coroutines.sendUserInfoContinuation
import app.selvolor.coroutines.updateUserInfoCollector
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.GetUserIdCoroutine
import com.miralio.project.selvolor.data.Page
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.repository.AccountRepository
import com.miralio.project.selvolor.data.repository.SystemRepository
import com.miralio.project.selvolor.data.repository.getUserInfoContinuation
import com.miralio.project.selvolor.views.register.RegisterInfoFragment
import com.slack.eithernet.ApiResult
import errors.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The activity's own state: the session (stored token, user id and user info), the requests to
 * sign in, the page requests the activity turns into navigation, and the register info form.
 */
class MainViewModel(
    val mainRepository: SystemRepository,
    val accountRepository: AccountRepository,
    val dataStore5: DataStore,
    val errorHandler: ErrorHandler
) : BaseViewModel(mainRepository, dataStore5) {

    /**
     * Errors of the requests made here; buffered, so an error sent while nobody collects waits.
     */
    val eventChannel = Channel<ErrorResponse<*>>(Channel.BUFFERED)

    /** The progress indicator's state. */
    val state: Flow<Boolean> = showProgress

    /** The pages to open. */
    val eventOnce: Flow<Page> = pageId

    /** The pages asked for from a dialog page. */
    val pageFlow: Flow<Page> = dialogPageId

    /** The consult rooms to enter. */
    val roomEventOnce: Flow<String> = mainRepository.roomId

    /** True when the user is to sign in. */
    val progressOnce: Flow<Boolean> = requestLogin

    /** True when an action needs an account: the activity asks the guest to sign in. */
    val errorOnce: Flow<Boolean> = showLoginRequest

    /** Whether the member tab shows the new-notification badge. */
    val currentScreen: Flow<Boolean> = dataStore5.shouldShowNotificationBadgeFlow

    /** The login state. */
    val userInfoFlow: Flow<Boolean> = hasLogin

    private val registered = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** The guide screen's one-time tutorial flag. */
    inner class Settings {
        suspend fun isTutorialShown(): Boolean = dataStore5.isTutorialShown()

        suspend fun setTutorialShown(shown: Boolean) = hasTutorialContinuation(this@MainViewModel, shown)
    }

    val settings = Settings()

    fun getUserId(): String? = runBlocking { GetUserIdCoroutine(dataStore5) }

    /** The user info last received, kept in the DataStore. */
    fun getCachedSessionInfo(): UserInfo? = dataStore5.cachedUserInfo

    fun getUserInfo(): UserInfo? = dataStore5.readUserInfo()

    /**
     * Fetches the user's info from the server; it is stored and posted to the screens. A failure
     * goes to [eventChannel].
     */
    suspend fun checkUserInfo() {
        when (val result = accountRepository.getUserInfoContinuation()) {
            is ApiResult.Success -> result.value.data?.let { userInfo ->
                dataStore5.setUserInfo(userInfo)
                sendUserInfoContinuation(userInfo, this)
            }
            is ApiResult.Failure -> eventChannel.trySend(errorHandler.toErrorResponse(result))
        }
    }

    fun refreshUserInfo() {
        viewModelScope.launch { checkUserInfo() }
    }

    /** A fresh ID token of the signed-in Firebase user, for the server login. */
    fun getToken(user: FirebaseUser): Task<GetTokenResult> = user.getIdToken(true)

    /** An action needs an account: asks the guest to sign in. */
    fun loadSession() = showLoginRequest(true)

    fun showLoginDialog(show: Boolean) = showLoginRequest(show)

    fun setLoading(show: Boolean) = showProgress(show)

    /** Opens the guide page on the given bottom tab. */
    fun setGuide(menuId: Int) = BaseViewModel.setGuide(this, menuId)

    fun setPopUpPage(pageId: Int, bundle: Bundle?, isPopUpPreviousPage: Boolean) =
        setPage(pageId, bundle, isPopUpPreviousPage)

    fun onNavigationSelected(pageId: Int) = setPage(pageId)

    /**
     * Sends the new account's nickname, birthday (epoch milliseconds) and the device's FCM token
     * to the server; [repeatOnStarted] reports the outcome to the register info page.
     */
    fun onRegisterInfoSubmition(nickname: String, birthday: Long?, fcmToken: String?) {
        viewModelScope.launch {
            flow {
                updateUserInfoCollector(this, UserInfo(nickname = nickname, birthday = birthday, fcmToken = fcmToken), this@MainViewModel)
            }.collect { registered.emit(it) }
        }
    }

    /**
     * While the register info page is started: a registered account goes on to the guide page,
     * an error is dropped (the form stays for another try).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun repeatOnStarted(fragment: RegisterInfoFragment) {
        val onRegistered = RegisterSuccessObserver(fragment, null) as suspend (Any?) -> Any?
        val onError = RegisterErrorObserver(null) as suspend (ErrorResponse<*>) -> Any?
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { registered.collect { onRegistered(it) } }
            launch { eventChannel.receiveAsFlow().collect { onError(it) } }
        }
    }
}
