/*
 * Moshi model for one psychological test as it arrives in JSON. Every field is optional. The two
 * lists default to empty rather than null, and PsychologicalTestJsonAdapter maps each @Json wire
 * name onto these properties.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PsychologicalTest(
    @Json(name = "status") val status: Boolean? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "title_img") val titleImage: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "price") val price: Int? = null,
    @Json(name = "body") val testContent: String? = null,
    @Json(name = "body_img_array") val testImages: List<String> = listOf(),
    @Json(name = "answer") val answers: List<PsychologicalAnswer> = listOf(),
    @Json(name = "payment_completed") val isPaid: Boolean? = null
)
