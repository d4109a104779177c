/*
 * Loads one page of an article's messages at the given page, 30 per page.
 */
package com.miralio.project.selvolor.data.repository

class CommentsPagingCoroutine(private val articleRepository: ArticleRepository, private val articleId: String) {
    suspend operator fun invoke(page: Int) =
        articleRepository.articleApi.getTeacherArticleMessages(articleId, nowPage = page, count = 30)
}
