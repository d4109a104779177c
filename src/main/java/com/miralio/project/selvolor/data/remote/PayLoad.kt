/*
 * Holds the fields of a push message, mapped from snake_case JSON keys by Moshi and passed between
 * Android components as a Parcelable. Every field is nullable and defaults to null, so a JSON
 * object with missing keys still builds an instance.
 */
package com.miralio.project.selvolor.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayLoad(
    @Json(name = "push_key") val pushKey: String? = null,
    @Json(name = "link") val link: String? = null,
    @Json(name = "room_id") val roomId: String? = null,
    @Json(name = "room_status") val roomStatus: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "server_time") val serverTime: Long? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pushKey)
        parcel.writeString(link)
        parcel.writeString(roomId)
        parcel.writeString(roomStatus)
        parcel.writeString(title)
        parcel.writeString(message)
        // A presence marker goes before the long so that a null time can be told apart from a real
        // value; createFromParcel reads the marker first and reads the long only when it is
        // nonzero.
        if (serverTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(serverTime)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayLoad> = object : Parcelable.Creator<PayLoad> {
            // Reads must follow the exact order of writeToParcel: six strings, then the time
            // marker.
            override fun createFromParcel(pc: Parcel): PayLoad {
                return PayLoad(
                    pc.readString(),
                    pc.readString(),
                    pc.readString(),
                    pc.readString(),
                    pc.readString(),
                    pc.readString(),
                    if (pc.readInt() == 0) null else pc.readLong()
                )
            }

            override fun newArray(size: Int): Array<PayLoad?> = arrayOfNulls(size)
        }
    }
}
