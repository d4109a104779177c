/*
 * Holds a promotional banner that Moshi reads from JSON and that Android can pass between
 * components as a Parcelable. The five strings go into the parcel in order and may be null. The
 * flag travels as an int.
 */
package com.miralio.project.selvolor.data.home

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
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
) : Parcelable {

    // Written in declaration order; createFromParcel reads them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promoteId)
        parcel.writeString(name)
        parcel.writeString(actionType)
        parcel.writeString(url)
        parcel.writeString(imageUrl)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isFirstTimeToday) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel) = Banner(parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<Banner>(size)
        }
    }
}
