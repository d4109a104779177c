package com.miralio.project.selvolor.data.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 抽到的牌(占卜)
@JsonClass(generateAdapter = true)
data class TarosObj(
    @Json(name = "back_card_url")
    val cardBackImageUrl: String? = null, // 牌背面图
    @Json(name = "front_card")
    val cards: List<Taro> = emptyList()
)
