package com.miralio.project.selvolor.data.account

import java.text.SimpleDateFormat
import java.util.Date

import td.k_2
import td.p_2

@p_2(generateAdapter = true)
data class NotificationItem(
    @k_2(name = "notification_id") val notificationId: String? = null,
    @k_2(name = "title") val title: String = "",
    @k_2(name = "message") val message: String = "",
    @k_2(name = "deeplink") val deeplink: String? = null,
    @k_2(name = "notification_date") val notificationDate: Long
) {
    // 獲取發布日期
    val formattedDate: String
        get() {
            // A new formatter is built on each call, using the default locale and time zone.
            // notificationDate is read as milliseconds since the epoch; in UTC, 0 formats as
            // "1970/01/01 00:00".
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
            return sdf.format(Date(notificationDate))
        }
}
