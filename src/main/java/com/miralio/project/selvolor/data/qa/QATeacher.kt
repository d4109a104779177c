/*
 * Holds one teacher entry that its Moshi adapter decodes from JSON and that Android components
 * pass around as a Parcelable. writeToParcel and TeacherCreator.createFromParcel must handle the
 * same fields in the same order. Each nullable value that is not a string gets an int flag written
 * before it. findTeacherInfo searches the decoded info list by category.
 */
package com.miralio.project.selvolor.data.qa

import android.os.Parcel
import android.os.Parcelable
import com.miralio.project.selvolor.data.account.TeacherInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 선생님 데이터 class
 */
@JsonClass(generateAdapter = true)
data class QATeacher(
    @param:Json(name = "teacher_id") val teacherId: String? = null,
    @param:Json(name = "teacher_name") val teacherName: String? = null,
    @param:Json(name = "avatar_url") val avatarUrl: String? = null,
    @param:Json(name = "has_noread") val hasNoRead: Boolean? = null,
    @param:Json(name = "teacher_reply_status") val teacherReplyStatus: String? = null,
    @param:Json(name = "info_data") val roomType: List<TeacherInfo>? = null
) : Parcelable {

    class TeacherCreator : Parcelable.Creator<QATeacher> {

        override fun createFromParcel(parcel: Parcel): QATeacher {
            return QATeacher(
                teacherId = parcel.readString(),
                teacherName = parcel.readString(),
                avatarUrl = parcel.readString(),
                hasNoRead = parcel.run {
                    var value: Boolean? = null
                    // hasNoRead is stored as two ints. A flag of 0 means null; otherwise a second
                    // int holds the value, 1 for true. Example: false is written as 1,0 and read
                    // back as false.
                    val hasReadInt = readInt()
                    if (hasReadInt != 0) {
                        value = parcel.readInt() != 0
                    }
                    value
                },
                teacherReplyStatus = parcel.readString(),
                roomType = parcel.run {
                    // A flag of 0 restores null. An empty list is written as 1,0 and comes back as
                    // an empty list, not null.
                    val isNotEmptyInt = parcel.readInt()

                    if (isNotEmptyInt == 0)
                        null
                    else {
                        val size = readInt()
                        ArrayList<TeacherInfo>(size).apply {
                            repeat(size) {
                                // Each element is read with TeacherInfo's own creator, which
                                // matches the element.writeToParcel calls in writeToParcel.
                                add(TeacherInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<QATeacher?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = TeacherCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teacherId)
        parcel.writeString(teacherName)
        parcel.writeString(avatarUrl)
        // hasNoRead 필드가 null일 수 있으므로
        if (hasNoRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNoRead) 1 else 0)
        }
        parcel.writeString(teacherReplyStatus)
        if (roomType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomType.size)
            roomType.forEach { element ->
                element.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 선생님 정보를 찾아서 돌려줌.

     * @return 선생님 정보.
     */
    fun findTeacherInfo(category: String): TeacherInfo? =
        roomType?.find {
            // Returns the first entry whose roomTypeForCategory equals category. Returns null when
            // roomType is null or no entry matches.
            it.roomTypeForCategory == category }
}
