/*
 * Request body that sends a Firebase token under the JSON key firebase_token.
 */
package com.miralio.project.selvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "firebase_token")
    val firebaseToken: String
)
