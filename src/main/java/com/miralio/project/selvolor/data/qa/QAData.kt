/*
 * QAData holds one question record parsed from JSON by Moshi, plus display helpers and Android
 * Parcel support. The helpers turn raw status and room-type strings into labels, colors, icons and
 * date text using resources from a Context. QAData is written to a Parcel by writeToParcel and
 * rebuilt by QADataCreator. Both sides must walk the constructor fields in the same order and use
 * the same presence flags, or the fields after the first mismatch are read wrongly. The properties
 * in the class body are not constructor parameters, so copy, equals and parceling ignore them.
 */
package com.miralio.project.selvolor.data.qa

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.account.ImageFile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.FortuneType
import util.toHtmlSpanned
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * All constructor fields default to null, so any key missing from the JSON leaves that property
 * null, and every helper must cope with that.
 */
@JsonClass(generateAdapter = true)
data class QAData(
        @Json(name = "question_id") val questionId: String? = null,
        @Json(name = "payment_method") val paymentMethod: String? = null,
        @Json(name = "room_type") val roomType: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "wording") val wording: String? = null,
        @Json(name = "question_date") val questionDate: Long? = null, // millis
        @Json(name = "server_time") var serverTime: Long? = null, // millis
        @Json(name = "status") val status: String? = null,
        @Json(name = "reply_teacher") val replyTeacher: List<QATeacher>? = null,
        @Json(name = "has_noread") val hasNoRead: Boolean? = null,
        @Json(name = "teacher_reply_status") val teacherReplyStatus: String? = null,
        @Json(name = "teacher_id") val teacherId: String? = null,
        @Json(name = "message_type") val messageType: String? = null,
        @Json(name = "body") val body: String? = null,
        @Json(name = "product_id") val productId: String? = null,
        @Json(name = "photo_file") val photoFile: ImageFile? = null,
        @Json(name = "video_preview_file") val videoThumbnail: ImageFile? = null,
        @Json(name = "video_file") val videoFile: ImageFile? = null,
        @Json(name = "user_name") val userName: String? = null,
        @Json(name = "user_avatar_url") val userAvatarUrl: String? = null
) : Parcelable {
    /**
     * Set separately after construction, and it is not written to the Parcel. If
     * getConfirmSpannedText runs before this is assigned, it passes null into the format
     * arguments.
     */
    var confirmUserName: String? = null
    /**
     * Computed once at construction from the constructor value; a null list counts as zero
     * teachers.
     */
    val teacherCount: Int = replyTeacher?.size ?: 0
    /**
     * Computed once at construction. It is true only for the exact string "finish", so a null
     * status gives false.
     */
    val isFinishedByTeacher: Boolean = teacherReplyStatus == "finish"

    companion object {
        /**
         * Reads in the same order that writeToParcel writes. Each nullable Long, Boolean, list or
         * ImageFile is preceded by an int flag, where 0 means null. Strings carry their own null
         * marker.
         */
        class QADataCreator : Parcelable.Creator<QAData> {
            override fun createFromParcel(source: Parcel): QAData {
                return QAData(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        if (source.readInt() == 0) null else {
                            // The element count follows the presence flag, so the list can be
                            // sized up front. Each teacher is then read through QATeacher.CREATOR
                            // in sequence.
                            val size = source.readInt()
                            val list = ArrayList<QATeacher>(size)
                            repeat(size) { list.add(QATeacher.CREATOR.createFromParcel(source)) }
                            list
                        },
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else ImageFile.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else ImageFile.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else ImageFile.CREATOR.createFromParcel(source),
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<QAData?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<QAData> = QADataCreator()
    }

    /**
     * Returns the avatarUrl of the teacher at index. It gives null when the list is null, when
     * index is not below the list size, or when that URL is null.
     */
    fun getReplyTeacherName(index: Int) = replyTeacher?.takeIf { it.size > index }?.get(index)?.avatarUrl

    /**
     * Reads hasNoRead for the teacher at index. A missing list, an out-of-range index or a null
     * flag all yield false.
     */
    fun isReplyTeacherFlagged(index: Int) = replyTeacher?.takeIf { it.size > index }?.get(index)?.hasNoRead ?: false

    // True only for a non-null id that none of the reply teachers has
    fun isTeacherMissing(teacherId: String?) = teacherId != null && replyTeacher?.find { it.teacherId == teacherId } == null

    /**
     * Both conditions are needed: status "questioning" with a count of 0, e.g. a null or empty
     * replyTeacher list.
     */
    fun isAwaitingReply(): Boolean = status == "questioning" && teacherCount == 0

    /**
     * Picks the pattern by comparing calendar years in the default time zone. A question from an
     * earlier year than serverTime gets "yyyy/MM/dd", while one from the same year gets "MM/dd
     * HH:mm". A null serverTime is treated as epoch 0, so the question is never earlier and the
     * short form is used. A null questionDate returns "".
     */
    fun formatQuestionDate(): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date(questionDate ?: 0)
        val questionYear = calendar.get(Calendar.YEAR)
        // Reuses the same Calendar instance; the question year has already been read out before
        // the time is replaced.
        calendar.time = Date(serverTime ?: 0)
        val serverYear = calendar.get(Calendar.YEAR)
        return if (questionYear < serverYear) {
            questionDate?.let { SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date(it)) } ?: ""
        } else {
            questionDate?.let { SimpleDateFormat("MM/dd HH:mm", Locale.US).format(Date(it)) } ?: ""
        }
    }

    /**
     * Fills qa_confirm_content with the confirming user's name, the room-type label and the
     * question wording, then passes the result through toHtmlSpanned.
     */
    fun getConfirmSpannedText(context: Context): Spanned = toHtmlSpanned(context.getString(R.string.qa_confirm_content, confirmUserName, FortuneType.getLabel(context, roomType), wording))

    fun getRoomTypeName(context: Context) = FortuneType.getLabel(context, roomType)

    /**
     * Any roomType other than the three listed, including null, falls back to the last color. The
     * same three keys drive getRoomTypeIcon.
     */
    fun getRoomTypeColor(context: Context) =
            ContextCompat.getColor(context, when (roomType) {
                "divination" -> R.color.color_ff00aa
                "fengshui" -> R.color.color_05af5f
                "astrolabe" -> R.color.color_00aaeb
                else -> R.color.color_fa8200
            })

    fun getRoomTypeIcon(context: Context): Drawable? =
            ContextCompat.getDrawable(context, when (roomType) {
                "divination" -> R.drawable.ic_qa_divination
                "fengshui" -> R.drawable.ic_qa_feng_shui
                "astrolabe" -> R.drawable.ic_qa_horoscope
                else -> R.drawable.ic_qa_pet
            })

    /**
     * Any status other than "questioning" or "finish", including null, shows the prepare text.
     */
    fun getStatusText(context: Context): String = when (status) {
        "questioning" -> context.getString(R.string.qa_state_questioning)
        "finish" -> context.getString(R.string.qa_state_finish)
        else -> context.getString(R.string.qa_state_prepare)
    }

    fun getStatusColor(context: Context) =
            ContextCompat.getColor(context, when (status) {
                "questioning" -> R.color.color_c00101
                "finish" -> R.color.greeny_blue
                else -> R.color.black
            })

    override fun describeContents() = 0

    /**
     * Field order here is the contract with QADataCreator.createFromParcel; adding or moving a
     * field means changing both methods identically.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(questionId)
        dest.writeString(paymentMethod)
        dest.writeString(roomType)
        dest.writeString(title)
        dest.writeString(wording)
        if (questionDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(questionDate)
        }
        // serverTime is a var, so Kotlin cannot smart-cast the property itself. The local copy
        // makes the null check and writeLong see the same value.
        val serverTime = serverTime
        if (serverTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(serverTime)
        }
        dest.writeString(status)
        if (replyTeacher == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the elements so the reader knows how many QATeacher
            // entries to read.
            dest.writeInt(replyTeacher.size)
            replyTeacher.forEach { it.writeToParcel(dest, flags) }
        }
        if (hasNoRead == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Encoded as 1 or 0 after the presence flag; the reader turns any non-zero value back
            // into true.
            dest.writeInt(if (hasNoRead) 1 else 0)
        }
        dest.writeString(teacherReplyStatus)
        dest.writeString(teacherId)
        dest.writeString(messageType)
        dest.writeString(body)
        dest.writeString(productId)
        // Each ImageFile writes its own fields, and ImageFile.CREATOR must read them back in the
        // same order.
        if (photoFile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            photoFile.writeToParcel(dest, flags)
        }
        if (videoThumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            videoThumbnail.writeToParcel(dest, flags)
        }
        if (videoFile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            videoFile.writeToParcel(dest, flags)
        }
        dest.writeString(userName)
        dest.writeString(userAvatarUrl)
    }
}
