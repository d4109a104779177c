/*
 * Holds a file name, a folder path and a content type, read from JSON with snake_case keys and
 * able to travel inside an Android Parcel.
 */
package com.miralio.project.selvolor.data.account

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageFile(
    @Json(name = "file_name") var fileName : String? = null,
    @Json(name = "folder_path") val folderPath : String? = null,
    @Json(name = "content_type") val contentType : String? = null,
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel below; changing only one
     * side silently swaps the fields. Null strings are written and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(folderPath)
        parcel.writeString(contentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageFile> {
            override fun createFromParcel(parcel: Parcel): ImageFile {
                return ImageFile(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<ImageFile>(size)
        }
    }
}
