/*
 * Holds an API error as a code, a message and an optional payload of any type, under snake_case
 * JSON keys.
 */
package com.miralio.project.selvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse<T>(
    @Json(name = "error_code")
    val errorCode: Int,
    @Json(name = "error_msg")
    val errorMsg: String,
    @Json(name = "data")
    val data: T? = null
)
