/*
 * Holds one account transaction as read from JSON, with a display helper for its time.
 */
package com.miralio.project.selvolor.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.text.SimpleDateFormat
import java.util.Date

@JsonClass(generateAdapter = true)
data class TransactionRecordItem(
    @Json(name = "transaction_id")  val id: String,
    @Json(name = "transaction_name") val description: String,
    @Json(name = "transaction_date") val date: Long,
    val amount: Int
) {

    /**
     * Reads date as epoch milliseconds and formats it in the default time zone and locale.
     */
    fun formatDate(): String {
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
        return sdf.format(Date(date))
    }
}
