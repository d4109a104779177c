package com.miralio.project.selvolor.data.home

import td.k_2
import td.p_2

/**
 * The last two fields may be absent from JSON and then default to null.
 */
@p_2(generateAdapter = true)
data class AddCommentRequest(
    @k_2(name = "article_id") val articleId: String,
    @k_2(name = "message") val message: String,
    @k_2(name = "reply_message_id") val replyMessageId: String? = null,
    @k_2(name = "tag_user_id") val tagUserId: String? = null
) {
}
