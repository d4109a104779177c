/*
 * Holds one reservable time slot read from JSON, with every field nullable, and writes it into a
 * Parcel by hand. writeToParcel and CREATOR must use the same order: the string first, then each
 * nullable field as a presence int (0 for null, 1 for set) followed by its value.
 */
package com.miralio.project.selvolor.data.consult

import android.os.Parcel
import android.os.Parcelable
import com.miralio.project.selvolor.data.MiscHelpers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReserveTime(
    @Json(name = "reserve_product_id")  val reserveProductId :String? = null,
    @Json(name = "start_time")          val startTime        :Long? =null,
    @Json(name = "period_code")         val periodCode       :Int? =null,
    @Json(name = "reserve_status") val reserveStatus :Boolean? = null,

) :Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReserveTime> = object : Parcelable.Creator<ReserveTime> {
            override fun createFromParcel(parcel: Parcel) = ReserveTime(
                parcel.readString(),
                (if (parcel.readInt() == 0) null else parcel.readLong()),
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                when (parcel.readInt()) { 0->null; else->parcel.readInt()!=0 }
            )
            override fun newArray(size: Int): Array<ReserveTime?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reserveProductId)
        if ( startTime == null  ){ parcel.writeInt(0) }else{ parcel.writeInt(1); parcel.writeLong( startTime )  }
        // createFromParcel reads a flag int and then an int here, so this helper must leave
        // exactly those two ints: 1, then periodCode.
        if ( periodCode == null ){ parcel.writeInt(0) }else{ MiscHelpers.writeIntPair( parcel, 1, periodCode )   }
        // A set status is stored as 1 or 0 after its flag, so false writes 1, 0.
        if ( reserveStatus == null ){ parcel.writeInt(0) }else{ parcel.writeInt(1); parcel.writeInt( if(reserveStatus) 1 else 0 )   }
    }



}
