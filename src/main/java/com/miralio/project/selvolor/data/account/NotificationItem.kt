/*
 * Holds one notification decoded from JSON. title and message default to empty strings, while
 * notification_date has no default and must always be supplied.
 */
package com.miralio.project.selvolor.data.account

import java.text.SimpleDateFormat
import java.util.Date

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationItem(
    @Json(name = "notification_id") val notificationId: String? = null,
    @Json(name = "title") val title: String = "",
    @Json(name = "message") val message: String = "",
    @Json(name = "deeplink") val deeplink: String? = null,
    @Json(name = "notification_date") val notificationDate: Long
) {
    // 獲取發布日期
    val formattedDate: String
        get() {
            // A new formatter is built on every call. It reads notificationDate as epoch
            // milliseconds and formats it in the default time zone and locale.
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
            return sdf.format(Date(notificationDate))
        }
}
