package com.miralio.project.selvolor.viewmodels

import androidx.lifecycle.viewModelScope
import app.selvolor.coroutines.BaseViewModel
import app.selvolor.coroutines.getTeacherInfo
import app.selvolor.coroutines.sendUserInfo
import app.selvolor.coroutines.userHoroscopeFlow
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.account.Horoscope
import com.miralio.project.selvolor.data.account.TeacherInfo
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.repository.AccountRepository
import com.miralio.project.selvolor.data.repository.ConsultHolder
import com.miralio.project.selvolor.data.repository.SystemRepository
import com.miralio.project.selvolor.data.repository.getUserInfoContinuation
import com.slack.eithernet.ApiResult
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The member screens' state: the signed-in user's info (as the main repository posts it), the
 * horoscope and teacher info of the member page, a busy flag while a request runs, and the errors
 * of the member jobs.
 */
class MemberViewModel(
    val mainRepository: SystemRepository,
    val accountRepository: AccountRepository,
    val consultRepository: ConsultHolder,
    val dataStore6: DataStore,
    val errorHandler: ErrorHandler
) : BaseViewModel(mainRepository, dataStore6) {

    /** Errors of the member jobs, to the screens collecting them at the time. */
    val eventChannel = MutableSharedFlow<ErrorResponse<*>>(extraBufferCapacity = 16)

    /** The errors. */
    val events: Flow<ErrorResponse<*>> = eventChannel

    /** The user info last posted (the stored one until a fresh one arrives). */
    val userInfo: Flow<UserInfo?> = flow {
        dataStore6.readUserInfo()?.let { emit(it) }
        onRefreshUser.collect { emit(it) }
    }

    private val _horoscope = MutableStateFlow<Horoscope?>(null)
    val horoscope: Flow<Horoscope?> = _horoscope.asStateFlow()

    private val _teacherInfo = MutableStateFlow<TeacherInfo?>(null)
    val teacherInfo: Flow<TeacherInfo?> = _teacherInfo.asStateFlow()

    private val busy = MutableStateFlow(false)

    /** True while a member request runs; the member menu ignores taps meanwhile. */
    fun isBusy(): Boolean = busy.value

    fun setLoading(loading: Boolean) {
        busy.value = loading
        showProgress(loading)
    }

    fun getUserInfo(): UserInfo? = dataStore6.readUserInfo()

    /**
     * Fetches the user's info from the server, stores it and posts it to the screens; a failure
     * goes to [eventChannel].
     */
    fun refreshUserInfo() {
        viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) { accountRepository.getUserInfoContinuation() }) {
                is ApiResult.Success -> result.value.data?.let { info ->
                    dataStore6.setUserInfo(info)
                    sendUserInfo(info, this@MemberViewModel)
                }
                is ApiResult.Failure -> eventChannel.emit(errorHandler.toErrorResponse(result))
            }
        }
    }

    /**
     * Reloads the member page: the user's info, the horoscope and, for a teacher, the teacher info.
     */
    fun refresh() {
        refreshUserInfo()
        viewModelScope.launch {
            flow { userHoroscopeFlow(this, this@MemberViewModel) }.collect { _horoscope.value = it as Horoscope? }
        }
        val user = dataStore6.readUserInfo()
        val userId = user?.userId
        if (user?.isTeacher == true && userId != null) {
            viewModelScope.launch {
                flow { getTeacherInfo(this, userId) }.collect { _teacherInfo.value = it as TeacherInfo? }
            }
        }
    }
}
