/*
 * Holds one reply comment and maps snake_case JSON keys to its properties; every property is
 * nullable and defaults to null, so a key absent from the payload leaves its property null.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ArticleReplyComment(

    @Json(name = "message_id")
    val messageId: String? = null,

    @Json(name = "user_id")
    val userId: String? = null,

    @Json(name = "avatar_url")
    val userAvatarUrl: String? = null,

    @Json(name = "user_name")
    val userName: String? = null,

    @Json(name = "is_teacher")
    val isTeacher: Boolean? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "message_date")
    val messageDate: Long? = null,

    @Json(name = "is_deleted")
    val isDeleted: Boolean? = null
)
