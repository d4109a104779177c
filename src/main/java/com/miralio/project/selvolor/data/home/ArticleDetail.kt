/*
 * Holds an article's title, counters and flags as read from JSON; the three counts are non-null
 * Ints defaulting to 0, while the title and flags default to null.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDetail (
    @Json(name = "title") val title: String? = null,
    @Json(name = "views") val viewNumber: Int = 0,
    @Json(name = "likes") val likeNumber: Int = 0,
    @Json(name = "has_unlock") val hasUnlocked: Boolean? = null,
    @Json(name = "has_liked") val hasLiked: Boolean? = null,
    @Json(name = "is_exclusive") val isExclusive:Boolean? = null,
    @Json(name = "message_total") val messageTotalNumber:Int = 0
)
