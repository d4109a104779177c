/*
 * Moshi model for the summary card of a psychological test. All five fields default to null, and
 * price is held as a string here, unlike the integer price in PsychologicalTest.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PsychologicalTestCover(
    @Json(name = "psychological_id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "price") val price: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null
)
