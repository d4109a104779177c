package com.miralio.project.selvolor.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ReportReason
import app.selvolor.coroutines.fetchArticleDetailsCoroutine
import app.selvolor.coroutines.reportMessageCoroutine
import com.miralio.project.selvolor.data.home.ArticleDetail
import com.miralio.project.selvolor.data.repository.ArticleRepository
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import state.PsychologicalTestState

class ArticleViewModel(
    val articleRepository: ArticleRepository,
    val errorHandler: ErrorHandler
) : ViewModel() {

    val repository: ArticleRepository get() = articleRepository

    /**
     * The comment submit state. No replay or buffer: values emitted while nothing collects are
     * dropped.
     */
    val articleRequests = MutableSharedFlow<PsychologicalTestState<Any?>>()
    val articleRequestFlow = articleRequests.asSharedFlow()

    /** The comment report state, then its outcome for the reported comment (ArticleUiEvent). */
    val articleEvents = MutableSharedFlow<Any?>()
    val articleEventFlow = articleEvents.asSharedFlow()

    /**
     * Read once at construction; later changes to the repository's total are not picked up.
     */
    val pageSize = articleRepository.commentTotal

    /**
     * Starts from a default ArticleDetail so collectors always get a value; the detail state below
     * (an error message) stays null until one is set.
     */
    val articleState = MutableStateFlow(ArticleDetail())
    val articleStateFlow = articleState.asStateFlow()

    val articleDetailState = MutableStateFlow<String?>(null)
    val articleDetailStateFlow = articleDetailState.asStateFlow()

    suspend fun loadArticle(articleId: String) = fetchArticleDetailsCoroutine(this, articleId)

    /**
     * Reports a comment; [reasonIndex] is the row of the reason list (0 offensive, 1 advertisement,
     * 2 misleading, anything else other).
     */
    fun submitReport(messageId: String, reasonIndex: Int) {
        val reason = when (reasonIndex) {
            0 -> ReportReason.OFFENSIVE
            1 -> ReportReason.ADVERTISEMENT
            2 -> ReportReason.MISLEADING
            else -> ReportReason.OTHER
        }
        viewModelScope.launch { reportMessageCoroutine(this@ArticleViewModel, messageId, reason) }
    }
}
