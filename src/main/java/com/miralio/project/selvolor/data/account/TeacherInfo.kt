/*
 * Holds a teacher's profile as read from JSON and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the ten fields in the same
 * order, and the has* helpers answer membership questions on the roomType list.
 */
package com.miralio.project.selvolor.data.account

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeacherInfo(
    @Json(name = "avatar_url")  val avatarUrl: String? = null,
    @Json(name = "teacher_name") val name: String? = null,
    val introduction: String? = null,
    @Json(name = "background_url") val backgroundUrl: String? = null,
    @Json(name = "rating_star_num")  val ratingStarNumber: Int? = null,
    val diamond: Int? = null,
    @Json(name = "rooms") val roomType: List<String>? = null,
    @Json(name = "room_type") val roomTypeForCategory: String? = null,
    @Json(name = "consult_count") val consultCount: Int? = null,
    @Json(name = "rating_text") val ratingText: String? = null
) : Parcelable {

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order; each nullable Int is preceded by a presence flag so a
     * null can be told apart from a real 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(name)
        parcel.writeString(introduction)
        parcel.writeString(backgroundUrl)
        // For example ratingStarNumber = 4 writes 1 then 4, while null writes only 0.
        if (ratingStarNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratingStarNumber)
        }
        if (diamond == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(diamond)
        }
        // A null list is written as a -1 length, which createStringArrayList reads back as null.
        parcel.writeStringList(roomType)
        parcel.writeString(roomTypeForCategory)
        if (consultCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consultCount)
        }
        parcel.writeString(ratingText)
    }

    companion object CREATOR : Parcelable.Creator<TeacherInfo> {
        override fun createFromParcel(parcel: Parcel): TeacherInfo {
            // Arguments are evaluated left to right, so each flag readInt runs before its value
            // readInt, mirroring the write order exactly.
            return TeacherInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TeacherInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each of these four checks is an exact, case-sensitive match against roomType and returns
     * false when the list is null.
     */
    fun hasFengshui() : Boolean {
        return roomType?.contains("fengshui") ?: false
    }

    fun hasDivination() : Boolean {
        return roomType?.contains("divination") ?: false
    }

    fun hasAstrolabe() : Boolean {
        return roomType?.contains("astrolabe") ?: false
    }

    fun hasPetPsychic() : Boolean {
        return roomType?.contains("pet_psychic") ?: false
    }
}
