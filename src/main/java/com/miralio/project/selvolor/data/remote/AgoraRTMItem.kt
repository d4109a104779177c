/*
 * Holds one RTM message as a Moshi JSON object with required name, type and isTeacher fields and
 * three optional fields that default to null.
 */
package com.miralio.project.selvolor.data.remote

import app.model.AgoraRTMType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgoraRTMItem(
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: AgoraRTMType,
    @Json(name = "isTeacher") val isTeacher: Boolean,
    @Json(name = "message") val message: String? = null,
    @Json(name = "angle") val angle: Float? = null,
    @Json(name = "useGuid") val useGuid: Boolean? = null,
){
    /**
     * Treats a missing useGuid as false.
     */
    val isUseGuid: Boolean get() = useGuid ?: false
}
