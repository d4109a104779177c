package com.miralio.project.selvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any key may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class SuccessListResponse<T>(
    @Json(name = "total")
    val total: Int? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "has_noread")
    val hasNoRead: Boolean? = null,

    @Json(name = "server_time")
    val serverTime: Long? = null,

    @Json(name = "data")
    val data: List<T>? = null
)
