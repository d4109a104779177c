package com.miralio.project.selvolor.viewmodels

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.repository.AccountRepository
import com.miralio.project.selvolor.data.repository.HomeRepository
import com.miralio.project.selvolor.data.repository.PsychologicalRepository
import com.miralio.project.selvolor.data.repository.SystemRepository
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.selvolor.coroutines.BaseViewModel

class HomeViewModel(
    mainRepo: SystemRepository,
    private val homeRepo: HomeRepository,
    private val psychologicalRepo: PsychologicalRepository,
    private val accountRepo: AccountRepository,
    private val dataStore4: DataStore,
    private val errorHandler: ErrorHandler
) : BaseViewModel(mainRepo, dataStore4) {

    /**
     * Aliases the repository's flow, so errors from showError also reach every other collector of
     * homeRepo.errorResponse.
     */
    private val errorEvents = homeRepo.errorResponse

    val selectedPair = homeRepo.total

    private val queryState = MutableStateFlow<String?>(null)
    val queryStateFlow = queryState.asStateFlow()

    /**
     * Null until the first load finishes. With no stop timeout, the upstream stops as soon as the
     * last collector leaves, and the next subscriber fetches again.
     */
    val pagedItems = flow {
        emit(homeRepo.getFullPromoteBanner())
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * StateFlow skips equal values, so setting Unit twice in a row notifies collectors once; reset
     * to null to trigger again.
     */
    val refreshTrigger = MutableStateFlow<Unit?>(null)
    val refreshTriggerFlow = refreshTrigger.asStateFlow()

    val bannerState = MutableStateFlow<List<Any>?>(emptyList())
    val bannerStateFlow = bannerState.asStateFlow()

    /**
     * Suspends until getTeacherArticles returns. Each call starts a new StateFlow that lives in
     * viewModelScope until the ViewModel is cleared.
     */
    suspend fun loadPosts(text: String, offset: Int) = flow {
        emit(homeRepo.getTeacherArticles(text, offset))
    }.stateIn(viewModelScope)

    /**
     * False when no user info is cached or isTeacher is null or false.
     */
    fun isSubscribed() = dataStore4.cachedUserInfo?.let { userInfo ->
        userInfo.isTeacher == true
    } ?: false

    companion object {

        fun showError(model: HomeViewModel, errorResponse: ErrorResponse<*>) {
            // Launches so callers need not be suspending.
            model.viewModelScope.launch {
                model.errorEvents.emit(errorResponse)
            }
        }

        fun openUrl(fragment: FragmentActivity, text: String) {
            // When no activity can handle the URI, nothing is started, which avoids
            // ActivityNotFoundException.
            Intent(Intent.ACTION_VIEW, Uri.parse(text)).also { intent ->
                intent.resolveActivity(fragment.packageManager)?.also {
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
