/*
 * Holds an answer's button text, detail and image URL, each read from a snake_case JSON key and
 * null when absent.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PsychologicalAnswer(
    @Json(name = "button_text") val answer: String? = null,
    @Json(name = "answer_detail") val detail: String? = null,
    @Json(name = "answer_img_url") val image: String? = null
)
