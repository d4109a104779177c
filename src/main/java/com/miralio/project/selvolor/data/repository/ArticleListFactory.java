/*
 * Zero-argument factory that builds a fresh SelvoLorPagingSource for one article's comments each
 * time invoke runs, wired to the repository's error flow and comment-total state.
 */
package com.miralio.project.selvolor.data.repository;

import com.miralio.project.selvolor.data.SelvoLorPagingSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArticleListFactory extends Lambda implements Function0 {
    final ArticleRepository this$0;
    final String $articleId;

    public ArticleListFactory(ArticleRepository articleRepository, String articleId) {
        super(0);
        this.this$0 = articleRepository;
        this.$articleId = articleId;
    }

    @Override
    public final Object invoke() {
        // The loader makes a new CommentsPagingCoroutine for every page request, bound to the same
        // repository and article id.
        return new SelvoLorPagingSource<>(ArticleRepository.access$get_errorResponse$p(this.this$0), ArticleRepository.access$get_commentTotal$p(this.this$0), (page, continuation) -> new CommentsPagingCoroutine(this.this$0, this.$articleId).invoke((Integer) page, (Continuation) continuation));
    }
}
