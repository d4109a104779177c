package com.miralio.project.selvolor.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Today's horoscope of the signed-in user (GET /v1/user/getUserHoroscope). Rates and dates as the
 * server sends them; today_date in epoch milliseconds.
 */
@JsonClass(generateAdapter = true)
data class Horoscope(
    @Json(name = "sign") val sign: String? = null,
    @Json(name = "note") val note: String? = null,
    @Json(name = "lucky_num") val luckyNum: Int? = null,
    @Json(name = "lucky_color") val luckyColor: String? = null,
    @Json(name = "lucky_position") val luckyPosition: String? = null,
    @Json(name = "total_rate") val totalRate: Int? = null,
    @Json(name = "total_detail") val totalDetail: String? = null,
    @Json(name = "love_rate") val loveRate: Int? = null,
    @Json(name = "love_detail") val loveDetail: String? = null,
    @Json(name = "work_rate") val workRate: Int? = null,
    @Json(name = "work_detail") val workDetail: String? = null,
    @Json(name = "money_rate") val moneyRate: Int? = null,
    @Json(name = "money_detail") val moneyDetail: String? = null,
    @Json(name = "today_date") val todayDate: Long? = null
)
