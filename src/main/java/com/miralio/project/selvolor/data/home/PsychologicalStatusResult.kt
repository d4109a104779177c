/*
 * Holds a price, a balance and VIP and teacher flags, all nullable and null when the JSON omits
 * them.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PsychologicalStatusResult(
    @Json(name = "price") val price: Int? = null,
    @Json(name = "balance") val balance: Int? = null,
    @Json(name = "is_vip") val isVip: Boolean? = null,
    @Json(name = "is_teacher") val isTeacher: Boolean? = null
)
