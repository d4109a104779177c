package com.miralio.project.selvolor.viewmodels

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.selvolor.coroutines.HomeProductsCollectJob
import app.selvolor.coroutines.HomeTeacherArticlesCollectJob
import app.selvolor.coroutines.emitErrorResponseCoroutine
import app.selvolor.coroutines.fetchPsychologicalTests
import app.selvolor.coroutines.fetchRandom3QA
import app.selvolor.coroutines.fetchTeachersForBanner
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.data.home.PsychologicalTestCover
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.repository.AccountRepository
import com.miralio.project.selvolor.data.repository.FullPromoteBannerFlow
import com.miralio.project.selvolor.data.repository.HomeRepository
import com.miralio.project.selvolor.data.repository.PsychologicalRepository
import com.miralio.project.selvolor.data.repository.SystemRepository
import errors.ErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.selvolor.coroutines.BaseViewModel
import state.PsychologicalTestState

class HomeViewModel(
    mainRepo: SystemRepository,
    val homeRepo: HomeRepository,
    val psychologicalRepo: PsychologicalRepository,
    val accountRepo: AccountRepository,
    private val dataStore4: DataStore,
    val errorHandler: ErrorHandler
) : BaseViewModel(mainRepo, dataStore4) {

    /**
     * Aliases the repository's flow, so errors from showError also reach every other collector of
     * homeRepo.errorResponse.
     */
    private val errorEvents = homeRepo.errorResponse

    val selectedPair = homeRepo.total

    /**
     * The random questions of the quick-Q&A card (IdleState while they load).
     */
    val _queryState = MutableStateFlow<PsychologicalTestState<Any?>?>(null)
    val queryStateFlow = _queryState.asStateFlow()
    val quickQaFlow = queryStateFlow

    /**
     * The signed-in user; the repository replays the latest one to each new collector.
     */
    val userInfoFlow: Flow<UserInfo> = onRefreshUser
    val userInfoState: Flow<UserInfo> = onRefreshUser

    /**
     * Null until the first load finishes. With no stop timeout, the upstream stops as soon as the
     * last collector leaves, and the next subscriber fetches again.
     */
    val pagedItems = flow {
        FullPromoteBannerFlow(homeRepo)(this)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * The home test covers (IdleState while they load). StateFlow skips equal values, so setting the
     * same state twice in a row notifies collectors once; reset to null to trigger again.
     */
    val _refreshTrigger = MutableStateFlow<PsychologicalTestState<List<PsychologicalTestCover>?>?>(null)
    val refreshTrigger = _refreshTrigger
    val refreshTriggerFlow = refreshTrigger.asStateFlow()

    val _bannerState = MutableStateFlow<List<Any>?>(emptyList())
    val bannerState = _bannerState
    val bannerStateFlow = bannerState.asStateFlow()

    /**
     * Suspends until getTeacherArticles returns (a failure is shown and nothing is emitted). Each call starts a new StateFlow that lives in
     * viewModelScope until the ViewModel is cleared.
     */
    suspend fun loadPosts(text: String, offset: Int) = flow {
        HomeTeacherArticlesCollectJob(this@HomeViewModel, text, null, null, offset, 1)(this)
    }.stateIn(viewModelScope)

    /**
     * Loads the home page's teacher banners, random questions and test covers, each in its own
     * coroutine.
     */
    fun getHome() {
        fetchTeachersForBanner()
        fetchRandom3QA()
        fetchPsychologicalTests()
    }

    fun fetchTeachersForBanner() {
        viewModelScope.launch { fetchTeachersForBanner(this@HomeViewModel) }
    }

    fun fetchRandom3QA() {
        viewModelScope.launch { fetchRandom3QA(this@HomeViewModel) }
    }

    fun fetchPsychologicalTests() {
        viewModelScope.launch { fetchPsychologicalTests(this@HomeViewModel) }
    }

    /**
     * The consult products matching [request] (first page of 30); null when the request fails.
     */
    suspend fun pagedProducts(request: ConsultRequest): List<ConsultInfo>? {
        @Suppress("UNCHECKED_CAST")
        return flow { HomeProductsCollectJob(this@HomeViewModel, request, 30, 1)(this) }
            .firstOrNull() as List<ConsultInfo>?
    }

    /**
     * False when no user info is cached or isTeacher is null or false.
     */
    fun isSubscribed() = dataStore4.cachedUserInfo?.let { userInfo ->
        userInfo.isTeacher == true
    } ?: false

    fun showError(errorResponse: ErrorResponse<*>) = showError(this, errorResponse)

    fun navigateTo(page: Int, bundle: android.os.Bundle? = null) = setPage(page, bundle)

    fun openUrl(fragment: FragmentActivity, text: String) = Companion.openUrl(fragment, text)

    companion object {

        fun showError(model: HomeViewModel, errorResponse: ErrorResponse<*>) {
            // Launches so callers need not be suspending.
            model.viewModelScope.launch {
                emitErrorResponseCoroutine(model, errorResponse)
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
