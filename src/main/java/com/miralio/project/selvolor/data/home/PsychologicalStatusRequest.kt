/*
 * Wraps one required id, written to JSON under the key psychological_id.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PsychologicalStatusRequest(
    @Json(name = "psychological_id") val id: String
)
