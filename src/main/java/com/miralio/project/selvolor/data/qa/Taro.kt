/*
 * Moshi model of one drawn card, holding its image URL and orientation. A missing direction field
 * parses as upright.
 */
package com.miralio.project.selvolor.data.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Taro(
    @Json(name = "image_url")
    val imageUrl: String? = null,
    /** 正逆位 true-正向  false-逆位 */
    @Json(name = "direction")
    val isNotReverse: Boolean = true
)
