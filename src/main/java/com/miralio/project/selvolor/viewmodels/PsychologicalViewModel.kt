package com.miralio.project.selvolor.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.selvolor.coroutines.BaseViewModel
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.home.PsychologicalAnswer
import com.miralio.project.selvolor.data.home.PsychologicalStatusResult
import com.miralio.project.selvolor.data.home.PsychologicalTest
import com.miralio.project.selvolor.data.home.PsychologicalTestCover
import com.miralio.project.selvolor.data.repository.ProductListFactory
import com.miralio.project.selvolor.data.repository.PsychologicalRepository
import com.miralio.project.selvolor.data.repository.SystemRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import state.PsychologicalTestState

/**
 * The psychological tests: the paged covers of the list page; on a test page the test's detail,
 * the purchase state of the chosen answer and the price and balance the server reports before a
 * purchase. Whether a purchase is needed is the server's answer (paid, VIP or teacher).
 */
class PsychologicalViewModel(
    mainRepo: SystemRepository,
    dataStore: DataStore,
    val psychologicalRepository: PsychologicalRepository
) : BaseViewModel(mainRepo, dataStore) {

    /**
     * The covers, 30 a page, kept across the list page's view changes.
     */
    @Suppress("UNCHECKED_CAST")
    val tests: Flow<PagingData<PsychologicalTestCover>> = Pager(PagingConfig(pageSize = 30)) {
        ProductListFactory(psychologicalRepository).invoke() as PagingSource<Int, PsychologicalTestCover>
    }.flow.cachedIn(viewModelScope)

    /**
     * The answer chosen on an unpaid test, held while the price dialog is open.
     */
    var answer: PsychologicalAnswer? = null

    /**
     * The chosen answer's purchase: null when none is under way, IdleState while the server is
     * asked, SubmittedState with the answer once it may be seen, ErrorState when a request failed.
     */
    val _questionState = MutableStateFlow<PsychologicalTestState<PsychologicalAnswer?>?>(null)
    val questionState: StateFlow<PsychologicalTestState<PsychologicalAnswer?>?> = _questionState.asStateFlow()
    val stateFlow = questionState

    /**
     * The price and balance of a purchase to confirm; null when there is none.
     */
    val _answerState = MutableStateFlow<PsychologicalStatusResult?>(null)
    val answerState: StateFlow<PsychologicalStatusResult?> = _answerState.asStateFlow()
    val resultFlow = answerState

    /**
     * The test's detail as loaded (SubmittedState) or failed (ErrorState); the last one is replayed
     * to a page that starts collecting late.
     */
    val eventChannel = MutableSharedFlow<PsychologicalTestState<PsychologicalTest?>>(replay = 1)
    val testFlow: SharedFlow<PsychologicalTestState<PsychologicalTest?>> = eventChannel

    /**
     * The signed-in user's refreshed info; a test page loads its test again on each, since whether
     * it is paid depends on the user.
     */
    val eventFlow: SharedFlow<UserInfo> = onRefreshUser
}
