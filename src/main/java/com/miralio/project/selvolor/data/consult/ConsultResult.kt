/*
 * Holds five nullable values read from snake_case JSON keys, each defaulting to null so a missing
 * key leaves it null; Moshi generates its adapter.
 */
package com.miralio.project.selvolor.data.consult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultResult(
  @Json(name = "reserve_id") val reserveId: String? = null,
  @Json(name = "refund_status") val refundStatus: String? = null,
  @Json(name = "diamond_amount") val diamondAmount: Int? = null,
  @Json(name = "has_enter_room") val hasEnterRoom: Boolean? = null,
  @Json(name = "rating_star_num") val ratingStarNum: Int? = null
)
