/*
 * Holds one consultation booking or room as decoded by Moshi, whose list fields can nest further
 * records of the same type, and turns its raw fields into display text and button state for
 * appointment screens. getStatus parses roomStatus into a ConsultType, and both getStatusText and
 * updateButtons branch on that result. updateButtons stores its outcome in mutable fields, so it
 * has to run before a view reads them. writeToParcel and CREATOR move the constructor fields
 * through a Parcel in one fixed order; the display fields are not carried across.
 */
package com.miralio.project.selvolor.data.consult

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.miralio.project.selvolor.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.model.ButtonLayout
import app.model.ConsultType
import app.model.FortuneType

/**
 * Every property is nullable and has a default, so a missing JSON key leaves it at that default:
 * null, or 0 for start_time and end_time.
 */
@JsonClass(generateAdapter = true)
data class ConsultInfo(
    @Json(name = "room_name") val roomName: String? = null,
    @Json(name = "room_type") var roomType: String? = null,
    @Json(name = "form_type") var formType: String? = null,
    @Json(name = "room_id") var roomId: String? = null,
    @Json(name = "agora_token") val agoraToken: String? = null,
    @Json(name = "agora_rtc_token") val agoraRtcToken: String? = null,
    @Json(name = "start_time") var startTime: Long? = 0,
    @Json(name = "end_time") val endTime: Long? = 0,
    @Json(name = "teacher_name") var teacherName: String? = null,
    @Json(name = "user_name") val userName: String? = null,
    @Json(name = "periods") val periods: List<ConsultInfo>? = null,
    @Json(name = "teacher_id") var teacherId: String? = null,
    @Json(name = "rooms") val rooms: List<ConsultInfo>? = null,
    @Json(name = "product_id") val productId: String? = null,
    @Json(name = "product_name") val productName: String? = null,
    @Json(name = "period_code") val periodCode: Int? = null,
    @Json(name = "wording") val wording: String? = null,
    @Json(name = "diamond_amount") val diamondAmount: Int? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "reserve_dates") val reserveDates: List<Long>? = null,
    @Json(name = "reserve_date") val reserveDate: Long? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "times") val times: List<Long>? = null,
    @Json(name = "reserve_id") var reserveId: String? = null,
    @Json(name = "room_status") var roomStatus: String? = null,
    @Json(name = "is_form") var isForm: Boolean? = null,
    @Json(name = "is_rating") var isRating: Boolean? = null,
    @Json(name = "server_time") val serverTime: Long? = null
) : Parcelable {

    // Display state written only by updateButtons. Being outside the constructor, these fields are
    // not part of equals, hashCode, copy or the Parcel, so a copied or unparceled instance starts
    // with them null.
    var leftStateText: String? = null
    var rightStateText: String? = null
    var singleStateText: String? = null
    var btnSate: ButtonLayout? = null

    // Length of the session in seconds, fixed when the object is created
    val agoraDuration: Long = ((endTime ?: 0L) - (startTime ?: 0L)) / 1000

    // Returns null when roomStatus is null or names no ConsultType constant; prepare and waiting
    // share one text.
    fun getStatusText(context: Context): String? {
        return when (getStatus()) {
            ConsultType.prepare,
            ConsultType.waiting -> context.getString(R.string.my_appointment_waiting)
            ConsultType.opened -> context.getString(R.string.my_appointment_entry_room)
            ConsultType.cancelled -> context.getString(R.string.my_appointment_cancelled)
            ConsultType.absent -> context.getString(R.string.my_appointment_absent)
            ConsultType.target_cancelled -> context.getString(R.string.my_appointment_target_cancelled)
            ConsultType.target_absent -> context.getString(R.string.my_appointment_target_absent)
            ConsultType.completed -> context.getString(R.string.text_complete_flow)
            else -> null
        }
    }

    // The label comes entirely from FortuneType.getLabel with the raw roomType, which may be null.
    fun getRoomTypeText(ctx: Context): String = FortuneType.getLabel(ctx, roomType)

    // Name of the other party: the user for a teacher, otherwise the teacher
    fun targetName(isTeacher: Boolean?): String? {
        return if (isTeacher == true) userName else teacherName
    }

    // startTime is read as epoch milliseconds and formatted in the device's default time zone;
    // Locale.US keeps the digits ASCII. Because the default is 0 rather than null, an instance
    // with no start_time still gets a formatted epoch.
    fun getStartTimeText(): String? {
        return startTime?.let {
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)
            sdf.format(Date(it))
        }
    }

    // valueOf is case-sensitive, so a status string must match the constant name exactly, e.g.
    // "opened"; any other string gives null instead of throwing.
    fun getStatus(): ConsultType? {
        return roomStatus?.let {
            try {
                ConsultType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    // Returns null when periodCode is absent, otherwise the minute string filled with the code.
    fun getPeriodText(ctx: Context): String? {
        return periodCode?.let { ctx.getString(R.string.text_minute, it) }
    }

    // With periodCode 30 this yields the room-type label, a space, then the minute string built
    // from 30; without a code it yields the label alone.
    fun roomTypeWithPeriod(ctx: Context): String {
        return periodCode?.let { "${getRoomTypeText(ctx)} ${ctx.getString(R.string.text_minute, it)}" } ?: getRoomTypeText(ctx)
    }

    // Adds each query part only when formType or reserveId is non-null, with the "&" between them
    // written in every case; the caller gets the path and the edit flag under the keys "webPath"
    // and "questionnaireEdit".
    fun actDQ(questionnaireEdit: Boolean): Bundle {
        val questionnairePath =
            "https://consult.example/#/question/${if (formType == null) "" else "form_type=$formType"}&${if (reserveId == null) "" else "reserve_id=$reserveId"}"

        return bundleOf(
            "webPath" to questionnairePath,
            "questionnaireEdit" to questionnaireEdit
        )
    }

    // Sets the button layout and labels for the current status; singleStateText is only set for single-state layouts
    fun updateButtons(context: Context, isTeacher: Boolean?) {
        // A null isTeacher takes the user branch. A null or unknown status returns without
        // touching any display field, so values from an earlier call remain.
        if (isTeacher == true) {
            when (getStatus()) {
                ConsultType.prepare -> {
                    btnSate = ButtonLayout.TWO_BTN
                    leftStateText =
                        context.getString(R.string.my_appointment_cancel)
                    rightStateText =
                        context.getString(R.string.my_appointment_watch_questionnaire)
                    return
                }

                ConsultType.waiting -> {
                    btnSate = ButtonLayout.A_TEXT_AND_BTN
                    leftStateText =
                        context.getString(R.string.my_appointment_waiting_for_two_btn)
                    rightStateText =
                        context.getString(R.string.my_appointment_watch_questionnaire)
                    return
                }

                ConsultType.opened -> {
                    btnSate = ButtonLayout.TWO_BTN
                    leftStateText =
                        context.getString(R.string.my_appointment_entry_room_for_teacher)
                    rightStateText =
                        context.getString(R.string.my_appointment_watch_questionnaire)
                    return
                }

                // Terminal statuses only set the layout and fall through to the singleStateText
                // assignment below; leftStateText and rightStateText keep whatever an earlier call
                // put there.
                ConsultType.cancelled -> btnSate = ButtonLayout.A_TEXT
                ConsultType.absent -> btnSate = ButtonLayout.A_TEXT
                ConsultType.target_cancelled -> btnSate = ButtonLayout.A_TEXT
                ConsultType.target_absent -> btnSate = ButtonLayout.A_TEXT
                ConsultType.completed -> btnSate = ButtonLayout.A_TEXT
                else -> return
            }
        } else {
            // For users, prepare offers cancel plus a questionnaire button whose label depends on
            // whether isForm is already true.
            when (getStatus()) {
                ConsultType.prepare -> {
                    btnSate = ButtonLayout.TWO_BTN
                    leftStateText =
                        context.getString(R.string.my_appointment_cancel)
                    rightStateText = context.getString(
                        if (isForm == true) R.string.my_appointment_edit_questionnaire else R.string.my_appointment_new_questionnaire
                    )
                    return
                }

                // These two cases fall through, so singleStateText becomes the waiting text or the
                // enter-room text.
                ConsultType.waiting -> btnSate = ButtonLayout.A_TEXT
                ConsultType.opened -> btnSate = ButtonLayout.A_BTN

                // Every cancelled or absent variant shows its own status text on the left, next to
                // a button to book again.
                ConsultType.cancelled,
                ConsultType.absent,
                ConsultType.target_cancelled,
                ConsultType.target_absent -> {
                    btnSate = ButtonLayout.A_TEXT_AND_BTN
                    leftStateText = getStatusText(context)
                    rightStateText =
                        context.getString(R.string.my_appointment_booking_again)
                    return
                }

                ConsultType.completed -> {
                    // A rated session shows a text and one button; an unrated one gets two
                    // buttons, the left one for rating.
                    if (isRating == true) {
                        btnSate = ButtonLayout.A_TEXT_AND_BTN
                        leftStateText =
                            context.getString(R.string.my_appointment_rated)
                    } else {
                        btnSate = ButtonLayout.TWO_BTN
                        leftStateText =
                            context.getString(R.string.my_appointment_rate)
                    }
                    rightStateText =
                        context.getString(R.string.my_appointment_booking_again)
                    return
                }

                else -> return
            }
        }

        // Reached only by the cases that set a layout without returning early.
        singleStateText = getStatusText(context)
    }

    // 0 means the parceled data holds no file descriptors.
    override fun describeContents(): Int = 0

    // Each nullable non-string field is written as a presence int (0 absent, 1 present) and then
    // the value; strings go straight through writeString. createFromParcel must read in exactly
    // this order, and a change to one side without the other shifts every later field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(roomName)
            writeString(roomType)
            writeString(formType)
            writeString(roomId)
            writeString(agoraToken)
            writeString(agoraRtcToken)
            // The !! is needed because startTime is a var, which the compiler will not smart-cast;
            // endTime is a val and needs no !!.
            if (startTime == null) writeInt(0) else {
                writeInt(1)
                writeLong(startTime!!)
            }
            if (endTime == null) writeInt(0) else {
                writeInt(1)
                writeLong(endTime)
            }
            writeString(teacherName)
            writeString(userName)

            // Nested lists are written as presence flag, element count, then each element's full
            // record by recursion. For example, two periods give 1, 2, then two complete
            // ConsultInfo records.
            if (periods == null) writeInt(0) else {
                writeInt(1)
                writeInt(periods.size)
                periods.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            writeString(teacherId)

            if (rooms == null) writeInt(0) else {
                writeInt(1)
                writeInt(rooms.size)
                rooms.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            writeString(productId)
            writeString(productName)

            if (periodCode == null) writeInt(0) else {
                writeInt(1)
                writeInt(periodCode)
            }
            writeString(wording)

            if (diamondAmount == null) writeInt(0) else {
                writeInt(1)
                writeInt(diamondAmount)
            }
            writeString(imageUrl)
            // Long lists use the same flag-and-count layout, with raw longs in place of nested
            // records.
            if (reserveDates == null) writeInt(0) else {
                writeInt(1)
                writeInt(reserveDates.size)
                reserveDates.forEach {
                    writeLong(it)
                }
            }
            if (reserveDate == null) writeInt(0) else {
                writeInt(1)
                writeLong(reserveDate)
            }
            writeString(avatarUrl)
            if (times == null) writeInt(0) else {
                writeInt(1)
                writeInt(times.size)
                times.forEach {
                    writeLong(it)
                }
            }
            writeString(reserveId)
            writeString(roomStatus)
            // A Boolean takes two ints: presence, then 1 for true or 0 for false.
            if (isForm == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isForm!!) 1 else 0)
            }
            if (isRating == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isRating!!) 1 else 0)
            }
            if (serverTime == null) writeInt(0) else {
                writeInt(1)
                writeLong(serverTime)
            }
        }
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Android
    // framework looks up when it rebuilds instances.
    companion object CREATOR : Parcelable.Creator<ConsultInfo> {
        override fun createFromParcel(parcel: Parcel): ConsultInfo {
            return parcel.run {
                // Kotlin evaluates named arguments in the order written, so this argument list,
                // not the constructor's parameter order, decides the read order and has to match
                // writeToParcel. agoraDuration is not parceled and is recomputed here from the
                // restored times.
                ConsultInfo(
                    roomName = readString(),
                    roomType = readString(),
                    formType = readString(),
                    roomId = readString(),
                    agoraToken = readString(),
                    agoraRtcToken = readString(),
                    startTime = if (readInt() == 0) null else readLong(),
                    endTime = if (readInt() == 0) null else readLong(),
                    teacherName = readString(),
                    userName = readString(),
                    periods = if (readInt() == 0) null else {
                        // The count read here sizes the list, and each element is rebuilt by a
                        // recursive createFromParcel on the same parcel.
                        List(readInt()) {
                            createFromParcel(parcel)
                        }
                    },
                    teacherId = readString(),
                    rooms = if (readInt() == 0) null else {
                        List(readInt()) {
                            createFromParcel(parcel)
                        }
                    },
                    productId = readString(),
                    productName = readString(),
                    periodCode = if (readInt() == 0) null else readInt(),
                    wording = readString(),
                    diamondAmount = if (readInt() == 0) null else readInt(),
                    imageUrl = readString(),
                    reserveDates = if (readInt() == 0) null else {
                        List(readInt()) {
                            readLong()
                        }
                    },
                    reserveDate = if (readInt() == 0) null else readLong(),
                    avatarUrl = readString(),
                    times = if (readInt() == 0) null else {
                        List(readInt()) {
                            readLong()
                        }
                    },
                    reserveId = readString(),
                    roomStatus = readString(),
                    isForm = if (readInt() == 0) null else readInt() != 0,
                    isRating = if (readInt() == 0) null else readInt() != 0,
                    serverTime = if (readInt() == 0) null else readLong()
                )
            }
        }

        /**
         * Required by Parcelable.Creator for typed array creation; all slots start null.
         */
        override fun newArray(size: Int): Array<ConsultInfo?> {
            return arrayOfNulls(size)
        }
    }
}
