/*
 * Converts between JSON objects and QAData with Moshi. fromJson walks the object's keys once and
 * hands each known value to a delegate adapter for its type. It records in a bit mask which of the
 * twenty constructor parameters appeared, then builds the object either directly or through the
 * default-argument constructor, and applies confirmUserName afterwards as a property. toJson
 * writes all twenty-one keys in a fixed order. Both methods rely on the key list and the mask bits
 * staying aligned with the constructor's parameter order.
 */
package com.miralio.project.selvolor.data.qa

import com.miralio.project.selvolor.data.account.ImageFile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class QADataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QAData>() {
    @Volatile
    private var constructorRef: Constructor<QAData>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson. Any key not listed comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question_id",
            "payment_method", "room_type", "title", "wording", "question_date", "server_time",
            "status", "reply_teacher", "has_noread", "teacher_reply_status", "teacher_id",
            "message_type", "body", "product_id", "photo_file", "video_preview_file",
            "video_file", "user_name", "user_avatar_url", "confirmUserName")

    /**
     * One String adapter serves all fourteen text fields in both directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "questionId")

    /**
     * Shared by question_date and server_time.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "question\uff24ate")

    /**
     * Built from a parameterized type because List::class alone does not carry the QATeacher
     * element type.
     */
    private val nullableListOfQATeacherAdapter: JsonAdapter<List<QATeacher>?> =
        moshi.adapter<List<QATeacher>?>(Types.newParameterizedType(List::class.java,
            QATeacher::class.java), emptySet(), "replyTeacher")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNoRead")

    /**
     * Shared by photo_file, video_preview_file and video_file.
     */
    private val nullableImageFileAdapter: JsonAdapter<ImageFile?> =
        moshi.adapter(ImageFile::class.java, emptySet(), "photoFile")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): QAData {
        // Every local starts null, so an absent key and a key present with a JSON null both leave
        // null here; only the mask tells them apart.
        var questionId: String? = null
        var paymentMethod: String? = null
        var roomType: String? = null
        var title: String? = null
        var wording: String? = null
        var questionDate: Long? = null
        var serverTime: Long? = null
        var status: String? = null
        var replyTeacher: List<QATeacher>? = null
        var hasNoRead: Boolean? = null
        var teacherReplyStatus: String? = null
        var teacherId: String? = null
        var messageType: String? = null
        var body: String? = null
        var productId: String? = null
        var photoFile: ImageFile? = null
        var videoPreviewFile: ImageFile? = null
        var videoFile: ImageFile? = null
        var userName: String? = null
        var userAvatarUrl: String? = null

        // confirmUserName is not a constructor parameter, so it has no mask bit. This flag records
        // whether its key appeared, even with a null value.
        var confirmUserName: String? = null
        var confirmUserNameSet = false

        // Each cleared bit marks a constructor parameter that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    questionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    roomType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    wording = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    questionDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    serverTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    replyTeacher = nullableListOfQATeacherAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    hasNoRead = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    teacherReplyStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    teacherId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    messageType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    photoFile = nullableImageFileAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    videoPreviewFile = nullableImageFileAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    videoFile = nullableImageFileAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    userAvatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    confirmUserName = nullableStringAdapter.fromJson(reader)
                    confirmUserNameSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: QAData
        // With twenty parameters, bits 0 to 19 are cleared when every key arrived and bits 20 to
        // 31 stay set, which gives 0xfff00000. For example, JSON holding only question_id and
        // title leaves mask0 as 0xfffffff6, so the else branch runs.
        if (mask0 == 0xfff00000.toInt()) {
            // All parameters were present: use the primary constructor.
            result = QAData(
                questionId, paymentMethod, roomType, title, wording, questionDate, serverTime,
                status, replyTeacher, hasNoRead, teacherReplyStatus, teacherId, messageType, body,
                productId, photoFile, videoPreviewFile, videoFile, userName, userAvatarUrl
            )
        } else {
            // Some parameters were missing: let the synthetic constructor apply their defaults.
            val localConstructor: Constructor<QAData> = this.constructorRef
                ?: QAData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                    List::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    ImageFile::class.java, ImageFile::class.java, ImageFile::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The Int argument passes mask0, whose set bits tell the default-argument constructor
            // which parameters take their declared defaults. The trailing null fills the marker
            // parameter.
            result = localConstructor.newInstance(
                questionId, paymentMethod, roomType, title, wording, questionDate, serverTime,
                status, replyTeacher, hasNoRead, teacherReplyStatus, teacherId, messageType, body,
                productId, photoFile, videoPreviewFile, videoFile, userName, userAvatarUrl,
                mask0, null
            )
        }
        // Runs after either constructor path. confirmUserName is overwritten only when its key was
        // present; otherwise the object keeps the value it was built with.
        return result.apply {
            if (confirmUserNameSet) this.confirmUserName = confirmUserName
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: QAData?) {
        // Only non-null values can be written by this adapter itself; a null top-level value ends
        // the call before any output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as the options list, including
        // confirmUserName, which fromJson sets after construction.
        writer.beginObject()
        writer.name("question_id")
        nullableStringAdapter.toJson(writer, value.questionId)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value.paymentMethod)
        writer.name("room_type")
        nullableStringAdapter.toJson(writer, value.roomType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("wording")
        nullableStringAdapter.toJson(writer, value.wording)
        writer.name("question_date")
        nullableLongAdapter.toJson(writer, value.questionDate)
        writer.name("server_time")
        nullableLongAdapter.toJson(writer, value.serverTime)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("reply_teacher")
        nullableListOfQATeacherAdapter.toJson(writer, value.replyTeacher)
        writer.name("has_noread")
        nullableBooleanAdapter.toJson(writer, value.hasNoRead)
        writer.name("teacher_reply_status")
        nullableStringAdapter.toJson(writer, value.teacherReplyStatus)
        writer.name("teacher_id")
        nullableStringAdapter.toJson(writer, value.teacherId)
        writer.name("message_type")
        nullableStringAdapter.toJson(writer, value.messageType)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("photo_file")
        nullableImageFileAdapter.toJson(writer, value.photoFile)
        writer.name("video_preview_file")
        nullableImageFileAdapter.toJson(writer, value.videoThumbnail)
        writer.name("video_file")
        nullableImageFileAdapter.toJson(writer, value.videoFile)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("user_avatar_url")
        nullableStringAdapter.toJson(writer, value.userAvatarUrl)
        writer.name("confirmUserName")
        nullableStringAdapter.toJson(writer, value.confirmUserName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QAData)"
}
