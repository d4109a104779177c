/*
 * Converts ArticleComment to and from a JSON object with Moshi. fromJson matches each key against
 * options by index and reads the value with one of four delegate adapters, which are looked up
 * once from the Moshi instance. It clears that field's bit in a mask, and the mask then decides
 * between the plain constructor and a cached reflective default-argument constructor. toJson
 * writes all nine keys in a fixed order and throws on a null value instead of writing JSON null.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleCommentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleComment>() {

    @Volatile
    private var constructorRef: Constructor<ArticleComment>? = null

    /**
     * Key order here fixes the indices returned by selectName, so the when branches in fromJson
     * and the bit each one clears must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message_id", "user_id", "avatar_url", "user_name", "is_teacher", "message", "message_date", "is_deleted", "second_messages")

    /**
     * Shared by all five String properties; the last argument names a property for Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "messageId"
    )

    /**
     * Used for both is_teacher and is_deleted; javaObjectType asks for the boxed Boolean so a JSON
     * null can come back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isTeacher"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "messageDate"
    )

    /**
     * Reads second_messages as List<ArticleReplyComment>, handing each element to whatever adapter
     * Moshi has for ArticleReplyComment.
     */
    private val nullableListOfArticleReplyCommentAdapter:JsonAdapter<List<ArticleReplyComment>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ArticleReplyComment::class.java),
        emptySet(),
        "replyMessages")

    /**
     * Starts from all-null locals and mask -1 (every bit set). A key that appears clears its bit
     * even when its value is JSON null, so bit n still set after the loop means key n never
     * appeared.
     */
    override fun fromJson(reader: JsonReader): ArticleComment {
        var messageId: String? = null
        var userId: String? = null
        var userAvatarUrl: String? = null
        var userName: String? = null
        var isTeacher: Boolean? = null
        var message: String? = null
        var messageDate: Long? = null
        var isDeleted:Boolean? = null
        var replyMessages: List<ArticleReplyComment>? = null
        // A bit stays set while its field is missing, so the default constructor fills it in
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value; its bit is already
            // clear.
            when (reader.selectName(options)) {
                0 -> {
                    messageId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    userAvatarUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    isTeacher = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    messageDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    isDeleted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    replyMessages = nullableListOfArticleReplyCommentAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // Index -1 is a key not in options: skipName then skipValue drop the whole
                    // pair so the loop stays in step with the reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, meaning every key was present, so the
        // ordinary constructor takes all values as read.
        if (mask == -512) {
            return ArticleComment(
                messageId = messageId,
                userId = userId,
                userAvatarUrl = userAvatarUrl,
                userName = userName,
                isTeacher = isTeacher,
                message = message,
                messageDate = messageDate,
                isDeleted = isDeleted,
                replyMessages = replyMessages
            )
        } else {
            // The synthetic constructor takes the nine properties, then the mask as an Int, then a
            // marker; it is looked up once and cached in constructorRef.
            val localConstructor: Constructor<ArticleComment> = this.constructorRef
                ?: ArticleComment::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set mask bit makes Kotlin use the declared default for that position. Example:
            // JSON with only message_id and message gives mask -1 & ~0x1 & ~0x20 = -34, so the
            // other seven properties take their null defaults; the trailing null fills the marker
            // slot.
            return localConstructor.newInstance(
                messageId,
                userId,
                userAvatarUrl,
                userName,
                isTeacher,
                message,
                messageDate,
                isDeleted,
                replyMessages,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ArticleComment?) {
        // A null value throws here; wrapping the adapter with nullSafe() handles null before this
        // method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null ones included, in the same order as options; whether a null
        // is emitted or dropped depends on the writer's serializeNulls setting.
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
        writer.name("second_messages")
        nullableListOfArticleReplyCommentAdapter.toJson(writer, value.replyMessages)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ArticleComment)"
}
