/*
 * Holds one reply message with optional text, media links and a timestamp, and writes it to a
 * Parcel field by field in declaration order. createFromParcel reads back in the same order, so
 * the two must change together.
 */
package com.miralio.project.selvolor.data.qa

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QAReply(
    @Json(name = "message_id")
    val messageId: String? = null,
    @Json(name = "sender_user_id")
    val senderUserId: String? = null,
    @Json(name = "receiver_user_id")
    val receiverUserId: String? = null,
    @Json(name = "message_type")
    val messageType: String? = null,
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "photo_url")
    val photoUrl: String? = null,
    @Json(name = "message_date")
    val messageDate: Long? = null,
    @Json(name = "video_preview_url")
    val videoThumbnail: String? = null,
    @Json(name = "video_url")
    val videoUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(messageId)
            writeString(senderUserId)
            writeString(receiverUserId)
            writeString(messageType)
            writeString(body)
            writeString(photoUrl)
            // The nullable Long is sent as a flag, followed by the value only when present. run
            // returns Unit, so the elvis writes 0 only when messageDate is null.
            messageDate?.run {
                writeInt(1)
                writeLong(this)
            } ?: writeInt(0)
            writeString(videoThumbnail)
            writeString(videoUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<QAReply> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            QAReply(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                when (readInt()) {
                    // Any non-zero flag reads the Long that writeToParcel placed after it; 0 means
                    // nothing follows and messageDate stays null.
                    0 -> null
                    else -> readLong()
                },
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<QAReply?> = arrayOfNulls(size)
    }
}
