/*
 * Holds a login response: an optional user id and token plus a required account status string,
 * which is also exposed as an ActivationStatus.
 */
package com.miralio.project.selvolor.data.model

import app.model.ActivationStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResult(
    @Json(name = "user_id")
    val userId: String? = null,

    @Json(name = "token")
    val token: String? = null,

    @Json(name = "account_status")
    val accountStatusString: String
) {
    /**
     * Derived on every read by passing accountStatusString to ActivationStatus.valueOf; nothing is
     * cached.
     */
    val accountStatus: ActivationStatus
        get() = ActivationStatus.valueOf(accountStatusString)
}
