/*
 * Sends an article state change through the article API, always with the fixed value "likes" and
 * the given id.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.home.ArticleChangeStatesRequest

class ArticleChangeStatesCoroutine(private val articleRepository: ArticleRepository, private val articleId: String) {
    suspend operator fun invoke() =
        articleRepository.articleApi.changeViewsLikes(ArticleChangeStatesRequest("likes", articleId = articleId))
}
