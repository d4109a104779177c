/*
 * Holds three optional integers read from JSON and lets them cross an Android Parcel. Each field
 * is written as a presence flag, followed by the value when one is present.
 */
package com.miralio.project.selvolor.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents system data holding the min, max and review values.
 */
@JsonClass(generateAdapter = true)
data class SystemData(
    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null,
    @Json(name = "review") val review: Int? = null
) : Parcelable {
    
    class SystemDataCreator : Parcelable.Creator<SystemData> {
        /**
         * Reads the fields in the same order writeToParcel writes them. A flag of 0 means null and
         * consumes nothing more; any other flag means the following int is the value. Changing the
         * order on one side breaks the other.
         */
        override fun createFromParcel(parcel: Parcel): SystemData {
            return SystemData(
                min = if (parcel.readInt() == 0) null else parcel.readInt(),
                max = if (parcel.readInt() == 0) null else parcel.readInt(),
                review = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }
        
        override fun newArray(size: Int): Array<SystemData?> = arrayOfNulls(size)
    }
    
    override fun describeContents() = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        with(parcel) {
            if (min == null) writeInt(0) else MiscHelpers.writeIntPair(this, 1, min)
            if (max == null) writeInt(0) else MiscHelpers.writeIntPair(this, 1, max)
            if (review == null) writeInt(0) else MiscHelpers.writeIntPair(this, 1, review)
        }
    }
    
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SystemData> = SystemDataCreator()
    }
}
