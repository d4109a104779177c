/*
 * Reports one message through the article API; the request carries the message id, the reason
 * type's value and free reason text.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.home.ReportCommentRequest
import app.model.ReportReason

class ReportCommentCoroutine(
    private val articleRepository: ArticleRepository,
    private val messageId: String,
    private val reasonType: ReportReason,
    private val reason: String
) {
    suspend operator fun invoke() =
        articleRepository.articleApi.reportMessage(
            ReportCommentRequest(messageId, reasonType.getValue(), reason)
        )
}
