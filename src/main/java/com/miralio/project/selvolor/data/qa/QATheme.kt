/*
 * Holds a room type and its list of titles, decoded by its Moshi adapter. It is parcelled as a
 * string followed by a string list, which ThemeCreator reads back in the same order.
 */
package com.miralio.project.selvolor.data.qa

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QATheme(
    @param:Json(name = "room_type") val roomType: String? = null,
    @param:Json(name = "titles") val titles: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomType)
        // A null titles list round-trips as null through writeStringList and
        // createStringArrayList.
        parcel.writeStringList(titles)
    }

    class ThemeCreator : Parcelable.Creator<QATheme> {
        override fun createFromParcel(parcel: Parcel): QATheme {
            return QATheme(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<QATheme?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ThemeCreator()
    }
}
