/*
 * Teacher banner data read from JSON; every field may be omitted, with strings defaulting to null
 * and the star rating to 5.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeacherBanner(
    @Json(name = "teacher_page_url")
    val teacherPageUrl: String? = null,
    @Json(name = "teacher_image_url")
    val imageUrl: String? = null,
    @Json(name = "rating_star_num")
    val rating: Int = 5,
    @Json(name = "teacher_nickname")
    val teacherName: String? = null
)
