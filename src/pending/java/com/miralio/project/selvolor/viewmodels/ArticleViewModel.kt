package com.miralio.project.selvolor.viewmodels

import androidx.lifecycle.ViewModel
import com.miralio.project.selvolor.data.home.ArticleDetail
import com.miralio.project.selvolor.data.repository.ArticleRepository
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ArticleViewModel(
    private val articleRepository: ArticleRepository,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * No replay or buffer: values emitted while nothing collects are dropped.
     */
    private val articleRequests = MutableSharedFlow<Int>()
    val articleRequestFlow = articleRequests.asSharedFlow()

    private val articleEvents = MutableSharedFlow<Int>()
    val articleEventFlow = articleEvents.asSharedFlow()

    /**
     * Read once at construction; later changes to the repository's total are not picked up.
     */
    val pageSize = articleRepository.total

    /**
     * Starts from a default ArticleDetail so collectors always get a value; the detail state below
     * stays null until one is set.
     */
    private val articleState = MutableStateFlow(ArticleDetail())
    val articleStateFlow = articleState.asStateFlow()

    private val articleDetailState = MutableStateFlow<ArticleDetail?>(null)
    val articleDetailStateFlow = articleDetailState.asStateFlow()
}
