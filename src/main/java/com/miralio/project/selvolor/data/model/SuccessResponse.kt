/*
 * Holds a single-item response with a finish time, a server time, a points value and a data value
 * of type T, each optional and null by default.
 */
package com.miralio.project.selvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessResponse<T>(
    @Json(name = "finish_time")
    val finishTime: Long? = null,

    @Json(name = "server_time")
    val serverTime: Long? = null,

    @Json(name = "add_points")
    val addPoints: Int? = null,

    @Json(name = "data")
    val data: T? = null
)
