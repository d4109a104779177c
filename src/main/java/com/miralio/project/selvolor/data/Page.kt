package com.miralio.project.selvolor.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a page to navigate to.
 *
 * @param bundle Argument for navigation. Null if no argument needed.
 * @param isPopUpPreviousPage Whether the previous page should be popped when navigating.
 */
data class Page(
    val pageId: Int,
    val bundle: Bundle? = null,
    val isPopUpPreviousPage: Boolean? = false
) : Parcelable {
    
    class PageCreator : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page {
            // Reads must follow the write order in writeToParcel: id, bundle, then a presence int
            // that, when 0, means null and no boolean follows.
            return Page(
                pageId = parcel.readInt(),
                bundle = parcel.readBundle(Page::class.java.classLoader),
                isPopUpPreviousPage = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }
        
        override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
    }
    
    override fun describeContents() = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        with(parcel) {
            writeInt(pageId)
            writeBundle(bundle)
            // A nullable Boolean takes two ints when set (presence 1, then 1 or 0) and a single 0
            // when null.
            when {
                isPopUpPreviousPage == null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (isPopUpPreviousPage) 1 else 0)
                }
            }
        }
    }
    
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Page> = PageCreator()
    }
}
