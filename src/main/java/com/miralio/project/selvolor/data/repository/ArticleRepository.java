/*
 * Keeps the article API plus two flows for paging sources to write to: a comment count held as
 * state and a stream of errors. Outside code reads them through read-only views, while
 * ArticleListFactory gets the mutable originals through the static access$ methods.
 */
package com.miralio.project.selvolor.data.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import api.ArticleApi;

import com.miralio.project.selvolor.data.model.ErrorResponse;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ArticleRepository {
    private final ArticleApi articleApi;
    private final StateFlow<Integer> commentTotal;
    /**
     * Starts at 0 and, as a state flow, always holds exactly one value; nothing in this class
     * changes it, only holders of the mutable flow.
     */
    private final MutableStateFlow<Integer> _commentTotal = StateFlowKt.MutableStateFlow(0);
    private final MutableSharedFlow<ErrorResponse<?>> _errorResponse = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * This works as a field initializer because Java runs initializers in text order, so
     * _errorResponse is already set when this line runs.
     */
    private final SharedFlow<ErrorResponse<?>> errorResponse = FlowKt.asSharedFlow(this._errorResponse);

    public ArticleRepository(ArticleApi articleApi) {
        Intrinsics.checkNotNullParameter(articleApi, "articleApi");
        this.articleApi = articleApi;
        this.commentTotal = FlowKt.asStateFlow(this._commentTotal);
    }

    public static final ArticleApi access$getArticleApi$p(ArticleRepository repository) {
        return repository.articleApi;
    }

    public final ArticleApi getArticleApi() {
        return this.articleApi;
    }

    public static final MutableStateFlow access$get_commentTotal$p(ArticleRepository repository) {
        return repository._commentTotal;
    }

    public static final MutableSharedFlow access$get_errorResponse$p(ArticleRepository repository) {
        return repository._errorResponse;
    }

    public final StateFlow<Integer> getCommentTotal() {
        return this.commentTotal;
    }
}
