/*
 * Carries ten optional values decoded from JSON, each nullable with a null default, so any key
 * absent from the input leaves its property null; the @Json names give the snake_case keys that
 * VerifyResultJsonAdapter reads and writes.
 */
package com.miralio.project.selvolor.data.billing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyResult(
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "user_code") val userCode: String? = null,
    @Json(name = "nickname") val nickname: String? = null,
    @Json(name = "birthday") val birthday: Long? = null,
    @Json(name = "user_role") val userRole: String? = null,
    @Json(name = "subscribe_expire_time") val subscribeExpireTime: Long? = null,
    @Json(name = "diamond") val diamond: Int? = null,
    @Json(name = "points") val points: Int? = null,
    @Json(name = "account_status") val accountStatus: String? = null,
    @Json(name = "product_type") val productType: String? = null,
)
