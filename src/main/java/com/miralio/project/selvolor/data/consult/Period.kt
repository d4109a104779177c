/*
 * Carries a period code, product id and diamond amount that can be read as JSON through a
 * generated Moshi adapter or passed as an Android Parcel. writeToParcel and PeriodCreator must
 * handle the fields in the same order.
 */
package com.miralio.project.selvolor.data.consult

import android.os.Parcel
import android.os.Parcelable
import com.miralio.project.selvolor.data.MiscHelpers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Period(
  @Json(name = "period_code") val periodCode: Int? = null,
  @Json(name = "product_id") val productId: String? = null,
  @Json(name = "diamond_amount") val diamondAmount: Int? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * A null Int is written as a lone 0 flag; a non-null one is passed to MiscHelpers.writeIntPair
   * with flag 1.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (this.periodCode == null) {
      out.writeInt(0)
    } else {
      MiscHelpers.writeIntPair(out, 1, this.periodCode)
    }
    out.writeString(productId)
    if (diamondAmount == null) out.writeInt(0) else MiscHelpers.writeIntPair(
        out, 1, diamondAmount)
  }

  class PeriodCreator : Parcelable.Creator<Period> {
    override fun createFromParcel(parcel: Parcel): Period {
      // A 0 flag means null with no value following; any other flag is followed by the Int itself.
      val periodCode = if (parcel.readInt() == 0) null else parcel.readInt()
      val productId = parcel.readString()
      val diamondAmount = if (parcel.readInt() == 0) null else parcel.readInt()
      return Period(periodCode, productId, diamondAmount)
    }

    override fun newArray(size: Int): Array<Period?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for a Parcelable's
     * creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Period> = PeriodCreator()
  }
}
