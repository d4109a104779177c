/*
 * Carries the body of a comment post: article id and message are required, while the reply and tag
 * ids default to null.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCommentRequest(
    @Json(name = "article_id") val articleId: String,
    @Json(name = "message") val message: String,
    @Json(name = "reply_message_id") val replyMessageId: String? = null,
    @Json(name = "tag_user_id") val tagUserId: String? = null
) {
}
