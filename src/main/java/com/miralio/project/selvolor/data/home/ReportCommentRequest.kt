/*
 * Request body for reporting a message: a required id and reason type, plus an optional free-text
 * reason.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportCommentRequest(
    @Json(name = "message_id")
    val messageId: String,
    @Json(name = "reason_type")
    val reasonType: Int,
    @Json(name = "reason")
    val reason: String? = null
)
