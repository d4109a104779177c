/*
 * Fetches one article's detail by id through the article API, once per invocation.
 */
package com.miralio.project.selvolor.data.repository

class ArticleDetailCoroutine(private val articleRepository: ArticleRepository, private val id: String) {
    suspend operator fun invoke() =
        articleRepository.articleApi.getTeacherArticleDetail(id)
}
