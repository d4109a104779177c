/*
 * Reads and writes AddCommentRequest as a JSON object whose keys are the snake_case names in
 * options. fromJson walks the object once, stores each known key in a local and skips unknown
 * keys, then builds the request. toJson always writes all four keys in the same fixed order.
 * Optional keys that are absent are tracked in a bit mask so the data class defaults apply, which
 * needs Kotlin's default-arguments constructor, cached in constructorRef.
 */
package com.miralio.project.selvolor.data.home

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AddCommentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddCommentRequest>() {

    /**
     * Filled on first use by the default-arguments path. It is volatile so a constructor stored by
     * one thread is seen by others; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddCommentRequest>? = null

    /**
     * selectName returns the index of a name in this list, so the order must match the when
     * branches in fromJson: 0 is article_id and 3 is tag_user_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "article_id",
        "message",
        "reply_message_id",
        "tag_user_id"
    )

    /**
     * Shared by article_id and message; a JSON null it yields is rejected in fromJson rather than
     * stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "articleId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "replyMessageId"
    )

    override fun fromJson(reader: JsonReader): AddCommentRequest {
        reader.beginObject()

        // Bits cleared here mark optional constructor parameters that were read
        var mask = -1
        var articleId: String? = null
        var message: String? = null
        var replyMessageId: String? = null
        var tagUserId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options have both name and value consumed, so the reader is
                    // left on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but holds null fails at once with unexpectedNull, while a
                // key that is absent is caught only after the loop, by missingProperty.
                0 -> articleId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "articleId",
                        "article_id",
                        reader
                    )

                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )

                2 -> {
                    replyMessageId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 marks replyMessageId as supplied even when its value was
                    // null, so its default is not applied.
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    tagUserId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 2 and 3 from -1 gives -13, which means both optional keys appeared. If
        // only reply_message_id appears, the mask is -5 and the else branch runs.
        if (mask == -13) {
            // Every optional parameter was present, so the primary constructor is used directly
            val articleIdValue = articleId ?: throw Util.missingProperty(
                "articleId",
                "article_id",
                reader
            )
            val messageValue = message ?: throw Util.missingProperty(
                "message",
                "message",
                reader
            )

            return AddCommentRequest(
                articleId = articleIdValue,
                message = messageValue,
                replyMessageId = replyMessageId,
                tagUserId = tagUserId
            )
        } else {
            // Missing optional parameters fall back to their defaults through the synthetic constructor
            val localConstructor = this.constructorRef
                ?: AddCommentRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The bits still set in mask tell the constructor which parameters take their
            // defaults. With -5, bit 3 is still set, so tagUserId gets its default null. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                articleId ?: throw Util.missingProperty(
                    "articleId",
                    "article_id",
                    reader
                ),
                message ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader
                ),
                replyMessageId,
                tagUserId,
                mask,
                null
            )
        }
    }

    /**
     * A null request throws; optional fields are passed to the nullable adapter as they are, and
     * keys are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: AddCommentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("article_id")
        stringAdapter.toJson(writer, value_.articleId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("reply_message_id")
        nullableStringAdapter.toJson(writer, value_.replyMessageId)
        writer.name("tag_user_id")
        nullableStringAdapter.toJson(writer, value_.tagUserId)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of GeneratedJsonAdapter(AddCommentRequest).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AddCommentRequest").append(')')
    }
}
