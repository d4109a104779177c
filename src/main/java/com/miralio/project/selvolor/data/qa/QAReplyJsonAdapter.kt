package com.miralio.project.selvolor.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class QAReplyJsonAdapter(moshi: Moshi) : JsonAdapter<QAReply>() {

    /**
     * Each name's index here is what selectName returns and picks the mask bit it clears (index n
     * clears bit 1 shl n), so reordering or inserting names shifts every bit after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message_id",
        "sender_user_id",
        "receiver_user_id",
        "message_type",
        "body",
        "photo_url",
        "message_date",
        "video_preview_url",
        "video_url"
    )

    /**
     * One String adapter serves all eight string fields; the last argument is only the property
     * name shown in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "messageId")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "messageDate")

    /**
     * Volatile so a lookup made on one thread is seen by others; a race costs at most a repeated
     * lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QAReply>? = null

    override fun fromJson(reader: JsonReader): QAReply {
        reader.beginObject()

        // 비트마스크로 설정된 인덱스 관리 (비어있으면 true)
        var mask = -1

        // 초기값
        var messageId: String? = null
        var senderUserId: String? = null
        var receiverUserId: String? = null
        var messageType: String? = null
        var body: String? = null
        var photoUrl: String? = null
        var messageDate: Long? = null
        var videoThumbnail: String? = null
        var videoUrl: String? = null

        while (reader.hasNext()) {
            // A repeated key runs its branch again, so the last value wins and its bit stays
            // cleared.
            when (reader.selectName(options)) {
                //@formatter:off
                0 -> {messageId = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }          // message_id는 data class 생성자 파라미터명인 messageId 입력
                1 -> {senderUserId = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }       // sender_user_id는 data class 생성자 파라미터명인 senderUserId 입력
                2 -> {receiverUserId = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }     // receiver_user_id는 data class 생성자 파라미터명인 receiverUserId 입력
                3 -> {messageType = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }        // message_type는 data class 생성자 파라미터명인  messageType 입력
                4 -> {body = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }              // body는 data class 생성자 파라미터명인  body 입력
                5 -> {photoUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }          // photo_url는 data class 생성자 파라미터명인  photoUrl 입력
                6 -> {messageDate = nullableLongAdapter.fromJson(reader); mask = mask and 0x40.inv() }         // message_date는 data class 생성자 파라미터명인  messageDate 입력
                7 -> {videoThumbnail = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }    // video_preview_url는 data class 생성자 파라미터명인  videoThumbnail 입력
                8 -> {videoUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0x100.inv() }         // video_url는 data class 생성자 파라미터명인  videoUrl 입력
                -1 -> {
                    // Unknown/Skip
                    reader.skipName()
                    // selectName returns -1 without consuming an unknown name, so skipName must
                    // come before skipValue or the reader would be left mid-entry.
                    reader.skipValue()
                }
                //@formatter:on
            }
        }

        reader.endObject()

        // mask starts at -1 (all bits set) and each key read clears its bit; all nine read gives
        // -1 and not 0x1FF = -512. If only message_date is absent, bit 0x40 stays set, mask is
        // -448, and the reflective path runs.
        return if (mask == -512) {
            // 모든 필드를 읽어 직접 생성
            QAReply(
                messageId,
                senderUserId,
                receiverUserId,
                messageType,
                body,
                photoUrl,
                messageDate,
                videoThumbnail,
                videoUrl
            )
        } else {
            // 누락된 항목은 디폴트를 채우기위한 디폴트 마커 전달을 위한 리플렉션 지연 초기화
            var localRef = constructorRef
            if (localRef == null) {
                // The signature must match the constructor exactly: the nine parameters in
                // declaration order, then an Int mask and the marker, or getDeclaredConstructor
                // throws NoSuchMethodException.
                localRef = QAReply::class.java.getDeclaredConstructor(
                    String::class.java,  // messageId: String? = null
                    String::class.java,  // senderUserId: String? = null
                    String::class.java,  // receiverUserId: String? = null
                    String::class.java,  // messageType: String? = null
                    String::class.java,  // body: String? = null
                    String::class.java,  // photoUrl: String? = null
                    Long::class.javaObjectType,  // messageDate: Long? = null
                    String::class.java,  // videoThumbnail: String? = null
                    String::class.java,  // videoUrl: String? = null
                    Int::class.javaPrimitiveType, // mask: 누락된 필드의 비트마스크
                    DefaultConstructorMarker::class.java
                ).also { constructorRef = it }
            }
            // A set bit makes that parameter take its declared default. A key present with a JSON
            // null has its bit cleared, so it passes null and not the default.
            localRef.newInstance(
                messageId,
                senderUserId,
                receiverUserId,
                messageType,
                body,
                photoUrl,
                messageDate,
                videoThumbnail,
                videoUrl,
                mask,
                null
            )
        }
    }

    /**
     * Every property is written; whether null values keep their key depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: QAReply?) {
        // Refuses a null root instead of writing JSON null; nullSafe() gives the null-tolerant
        // form.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message_id")
        nullableStringAdapter.toJson(writer, value.messageId)
        writer.name("sender_user_id")
        nullableStringAdapter.toJson(writer, value.senderUserId)
        writer.name("receiver_user_id")
        nullableStringAdapter.toJson(writer, value.receiverUserId)
        writer.name("message_type")
        nullableStringAdapter.toJson(writer, value.messageType)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("photo_url")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("message_date")
        nullableLongAdapter.toJson(writer, value.messageDate)
        writer.name("video_preview_url")
        nullableStringAdapter.toJson(writer, value.videoThumbnail)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QAReply)"
}
