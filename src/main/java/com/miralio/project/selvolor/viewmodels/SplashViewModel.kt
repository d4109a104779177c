package com.miralio.project.selvolor.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.selvolor.coroutines.BaseViewModel
import app.selvolor.coroutines.updateFcmTokenCoroutine
import com.google.firebase.messaging.FirebaseMessaging
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.repository.AccountRepository
import com.miralio.project.selvolor.data.repository.SystemRepository
import errors.ErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The start of the app: the guest entry, the sign-in with the server and the stored token.
 */
class SplashViewModel(
    val context: Context,
    val dataStore9: DataStore,
    val accountRepository: AccountRepository,
    mainRepo2: SystemRepository,
    val errorHandler: ErrorHandler
) : BaseViewModel(mainRepo2, dataStore9) {

    /**
     * Errors of the account requests (a failed sign-in); the splash shows them.
     */
    val splashState: SharedFlow<ErrorResponse<*>> = accountRepository.accountError

    /**
     * Emits true each time the app is sent to the guide page, that is once the start (version
     * check, guest entry or sign-in) is done; a link that opened the app waits for it.
     */
    val isDataLoaded: Flow<Boolean> = mainRepo.pageId.map { it.pageId == R.id.guideFragment }

    /** Sends a signed-in user's messaging token to the server, as the registration step does. */
    fun updateFcmToken() {
        if (getToken() == null) return
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            viewModelScope.launch { updateFcmTokenCoroutine(this@SplashViewModel, token) }
        }
    }
}
