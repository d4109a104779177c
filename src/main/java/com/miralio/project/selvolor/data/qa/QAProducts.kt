/*
 * Carries an optional list of ConsultInfo entries from the products key and sends it through a
 * Parcel as a presence flag, a count and then each entry in turn.
 */
package com.miralio.project.selvolor.data.qa

import android.os.Parcel
import android.os.Parcelable
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QAProducts(
    @Json(name = "products")
    val products: List<ConsultInfo>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // run returns Unit from forEach, so the elvis writes the 0 flag only when products is
            // null. A list of two writes 1, 2 and then both entries.
            products?.run {
                writeInt(1)
                writeInt(size)
                forEach { it.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<QAProducts> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            val productList = when (readInt()) {
                0 -> null
                else -> {
                    mutableListOf<ConsultInfo>()
                        .apply { repeat(this@run.readInt()) { add(ConsultInfo.CREATOR.createFromParcel(this@run)) } }
                }
            }
            QAProducts(productList)
        }

        override fun newArray(size: Int): Array<QAProducts?> = arrayOfNulls(size)
    }
}
