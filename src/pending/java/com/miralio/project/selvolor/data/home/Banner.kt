package com.miralio.project.selvolor.data.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(
    generateAdapter = true
)
/**
 * isFirstTimeToday is non-null, so a missing first_time_today key yields false, while every other
 * field falls back to null.
 */
data class Banner(

    @Json(name = "promote_id")
    val promoteId: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "action_type")
    val actionType: String? = null,

    @Json(name = "url")
    val url: String? = null,

    @Json(name = "image_url")
    val imageUrl: String? = null,

    @Json(name = "first_time_today")
    val isFirstTimeToday: Boolean = false
) : Parcelable
