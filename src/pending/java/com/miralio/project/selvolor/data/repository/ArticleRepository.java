package com.miralio.project.selvolor.data.repository;

import api.ArticleApi;

import com.miralio.project.selvolor.data.model.ErrorResponse;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ArticleRepository {
    private final ArticleApi articleApi;
    private final StateFlow<Integer> commentTotal;
    private final MutableStateFlow<Integer> _commentTotal = nc.b_2.c(0);
    private final MutableSharedFlow<ErrorResponse<?>> _errorResponse = n8.a_2.g(0, 0, null, 7);
    /**
     * Field initializers run top to bottom, so _errorResponse must stay above this line or this
     * call would receive null.
     */
    private final SharedFlow<ErrorResponse<?>> errorResponse = pa.b_2.f(this._errorResponse);

    public ArticleRepository(ArticleApi articleApi) {
        te.i_2.f("articleApi", articleApi);
        this.articleApi = articleApi;
        // _commentTotal is already set here, because field initializers run before the constructor
        // body.
        this.commentTotal = pa.b_2.g((kotlinx.coroutines.flow.y0_2) this._commentTotal);
    }

    public static final ArticleApi access$getArticleApi$p(ArticleRepository repository) {
        return repository.articleApi;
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
