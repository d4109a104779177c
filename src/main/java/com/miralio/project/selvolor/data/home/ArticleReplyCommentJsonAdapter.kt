/*
 * Reads and writes ArticleReplyComment as JSON through Moshi. It knows eight keys, skips unknown
 * ones, and records in a bitmask which keys appeared. When all eight arrive, the primary
 * constructor is called. Otherwise a cached reflective call to the default-argument constructor
 * lets the missing properties take their defaults. Writing emits all eight keys in a fixed order.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ArticleReplyCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleReplyComment>() {
    /**
     * selectName returns each key's index in this list, so the order must match the branch numbers
     * in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_id",
            "user_id", "avatar_url", "user_name", "is_teacher", "message", "message_date",
            "is_deleted")

    /**
     * Shared by the five String properties, while the Boolean adapter serves both isTeacher and
     * isDeleted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "messageId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTeacher")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "messageDate")

    @Volatile
    private var constructorRef: Constructor<ArticleReplyComment>? = null

    override fun fromJson(reader: JsonReader): ArticleReplyComment {
        var messageId: String? = null
        var userId: String? = null
        var userAvatarUrl: String? = null
        var userName: String? = null
        var isTeacher: Boolean? = null
        var message: String? = null
        var messageDate: Long? = null
        var isDeleted: Boolean? = null
        // Each bit still set marks a property that was absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messageId = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null counts as
                    // present.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    userAvatarUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isTeacher = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    messageDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    isDeleted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // The eight keys own the low eight bits, so 0xffffff00 means every key was present.
        // Example: a reply without "message_date" (index 6) keeps 0x40 set, giving 0xffffff40.
        // Because every default in ArticleReplyComment is null, both branches currently produce
        // the same values.
        return if (mask == 0xffffff00.toInt()) {
            ArticleReplyComment(
                messageId = messageId,
                userId = userId,
                userAvatarUrl = userAvatarUrl,
                userName = userName,
                isTeacher = isTeacher,
                message = message,
                messageDate = messageDate,
                isDeleted = isDeleted
            )
        } else {
            // Parameters are the eight property types in declaration order, then the Int mask,
            // then the marker; any change to the data class's constructor must be mirrored here,
            // or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<ArticleReplyComment> = this.constructorRef ?:
            ArticleReplyComment::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(
                messageId,
                userId,
                userAvatarUrl,
                userName,
                isTeacher,
                message,
                messageDate,
                isDeleted,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ArticleReplyComment?) {
        if (value == null) {
            // A null comment throws rather than becoming JSON null; wrap with nullSafe() to allow
            // it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_id")
        nullableStringAdapter.toJson(writer, value.messageId)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.userAvatarUrl)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("is_teacher")
        nullableBooleanAdapter.toJson(writer, value.isTeacher)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("message_date")
        nullableLongAdapter.toJson(writer, value.messageDate)
        writer.name("is_deleted")
        nullableBooleanAdapter.toJson(writer, value.isDeleted)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact result length: 21 for the prefix, 19 for the type name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ArticleReplyComment").append(')') }
}
