package com.miralio.project.selvolor.viewmodels

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.HomeViewModel2
import app.selvolor.coroutines.BaseViewModel
import app.selvolor.coroutines.qaUploadVideoContinuation
import app.selvolor.coroutines.replyTextCollector
import app.selvolor.coroutines.sendTeacherProductAd
import app.selvolor.coroutines.uploadPhotoToFirebaseStorage
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.StorageRepository
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.data.qa.QATheme
import com.miralio.project.selvolor.data.qa.TarosObj
import com.miralio.project.selvolor.data.repository.QARepository
import com.miralio.project.selvolor.data.repository.SystemRepository
import com.miralio.project.selvolor.data.repository.fetchRandomTaroCardsContinuation
import com.slack.eithernet.ApiResult
import errors.ErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import state.PsychologicalTestState

/**
 * The Q&A screens' state: the square and my questions (paged in the fragments from [qaRepository];
 * a refresh is asked for through [loadQuestions] and heard on [tabFlow]), the ask flow's themes,
 * the reply chat's sends and uploads, and the tarot pick's cards. Errors of the requests go to
 * [errorChannel] together with those of the paging sources.
 */
class QAViewModel(
    mainRepository: SystemRepository,
    val qaRepository: QARepository,
    dataStore: DataStore,
    val fileUploader: StorageRepository,
    val errorHandler: ErrorHandler
) : BaseViewModel(mainRepository, dataStore) {

    /** The same repository, under the name the paging launchers use. */
    val repository: QARepository get() = qaRepository

    /** The signed-in user's info as last received, or null for a guest. */
    val userInfo: UserInfo?
        @JvmName("userInfo") get() = dataStore.readUserInfo()

    fun getUserInfo(): UserInfo? = userInfo

    private val errors = MutableSharedFlow<ErrorResponse<*>>(extraBufferCapacity = 16)

    /** Errors of the requests made here and of the question paging sources. */
    val errorChannel: Flow<ErrorResponse<*>> = merge(errors, qaRepository.errorResponse)

    val errorFlow: Flow<ErrorResponse<*>> get() = errorChannel

    fun handleError(error: ErrorResponse<*>) {
        errors.tryEmit(error)
    }

    fun handleBadConnection(error: ErrorResponse<*>) = handleError(error)

    /** Which Q&A list is to reload (posted by [loadQuestions] and [applyFilter]). */
    val tabFlow: SharedFlow<HomeViewModel2> = mainRepository.refreshQa

    val userChannelFlow: SharedFlow<HomeViewModel2> get() = tabFlow

    /** (list type, total) and ("has_no_read", 0 or 1), posted by the paging sources. */
    val dataLiveData: LiveData<Pair<String, Int>> get() = qaRepository.qaParameter

    val progressState: LiveData<Pair<String, Int>> get() = dataLiveData

    fun loadQuestions(type: HomeViewModel2) = applyFilter(type)

    /** After a question was closed its list reloads. */
    fun closeQa(type: HomeViewModel2) = applyFilter(type)

    fun loadUserInfo() = refreshUser()

    fun go(page: Int, bundle: Bundle?) = setPage(page, bundle)

    // ---- ask ------------------------------------------------------------------------------------

    private val _themes = MutableStateFlow<List<QATheme>>(emptyList())

    /** The suggestion titles of every room type. */
    val themes: StateFlow<List<QATheme>> = _themes

    suspend fun loadThemes() {
        flow { app.selvolor.coroutines.getQASuggestionListContinuation(this, this@QAViewModel, null) }
            .collect { list -> _themes.value = list.filterIsInstance<QATheme>() }
    }

    // ---- reply chat -----------------------------------------------------------------------------

    /** True while a photo or video is being uploaded and sent. */
    val isLoading = MutableStateFlow(false)

    /** One value per text reply sent: true when it went through. */
    val messageUpdates = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The question chosen in the question dialog. */
    val questionIdResult = MutableLiveData<String>()

    fun updateQuestion(questionId: String) {
        messageUpdates.tryEmit(true)
    }

    /**
     * Sends a text reply of [userId] in the thread of [teacherId]; the teacher id is left out when
     * the sender is that teacher.
     */
    fun sendMessage(questionId: String, userId: String, teacherId: String, text: String) {
        viewModelScope.launch {
            flow { replyTextCollector(this, questionId, if (userId == teacherId) null else teacherId, text, this@QAViewModel) }
                .collect { error ->
                    if (error != null) handleError(error)
                    messageUpdates.emit(error == null)
                }
        }
    }

    /** Sends the teacher's product (as JSON) into the thread; emits whether it went through. */
    fun observeAnswers(questionId: String, productJson: String): Flow<Boolean?> =
        flow { sendTeacherProductAd(this, questionId, productJson) }

    fun uploadPhoto(questionId: String, isTeacher: Boolean, teacherId: String, uri: Uri, fileName: String, folder: String) {
        viewModelScope.launch {
            uploadPhotoToFirebaseStorage(this@QAViewModel, questionId, isTeacher, teacherId, uri, folder, fileName)
        }
    }

    fun uploadVideo(
        questionId: String, isTeacher: Boolean, teacherId: String, uri: Uri, fileName: String,
        folder: String, thumbnail: ByteArray?, thumbnailName: String
    ) {
        viewModelScope.launch {
            qaUploadVideoContinuation(this, this@QAViewModel, questionId, isTeacher, teacherId, uri, folder,
                fileName, thumbnail ?: ByteArray(0), thumbnailName)
        }
    }

    // ---- tarot pick -----------------------------------------------------------------------------

    private val _resultFlow = MutableStateFlow<PsychologicalTestState<TarosObj>>(PsychologicalTestState.IdleState)

    /** The cards dealt for the tarot pick. */
    val resultFlow: StateFlow<PsychologicalTestState<TarosObj>> = _resultFlow

    fun loadTaroCards() {
        viewModelScope.launch {
            _resultFlow.value = PsychologicalTestState.IdleState
            flow { qaRepository.fetchRandomTaroCardsContinuation(this) }.collect { result ->
                when (result) {
                    is ApiResult.Success<*> -> _resultFlow.value = ((result.value as SuccessResponse<*>).data as? TarosObj)
                        ?.let { PsychologicalTestState.SubmittedState(it) }
                        ?: PsychologicalTestState.ErrorState(null)
                    is ApiResult.Failure<*> -> {
                        val error = errorHandler.toErrorResponse(result as ApiResult<Any, *>)
                        handleError(error)
                        _resultFlow.value = PsychologicalTestState.ErrorState(error.errorMsg)
                    }
                }
            }
        }
    }
}
