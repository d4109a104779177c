/*
 * Converts AddCommentRequest through the o_2 base class. b(t_2) builds a request from the keys
 * article_id, message, reply_message_id and tag_user_id. f(x_2, value) passes those four keys, in
 * that order, to writer.i, each followed by its value. Reading keeps each matched value in a local
 * and records in a bit mask which optional keys appeared. It then picks between the primary
 * constructor and Kotlin's default-arguments constructor, which is cached in constructorRef.
 */
package com.miralio.project.selvolor.data.home

import he.v_2
import java.lang.reflect.Constructor
import td.a0_2
import td.o_2
import td.t_2
import td.x_2

class AddCommentRequestJsonAdapter(
    moshi: a0_2
) : o_2<AddCommentRequest>() {

    /**
     * Looked up once on the default-arguments path and then reused. It is volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<AddCommentRequest>? = null

    /**
     * The when in b branches on the index of a key in this list, so the order here fixes which
     * branch sets which local.
     */
    private val options: t_2.a_2 = t_2.a_2.a(
        "article_id",
        "message",
        "reply_message_id",
        "tag_user_id"
    )

    /**
     * Serves both required keys; a null it returns for either one makes b throw the result of
     * ud.b_2.j.
     */
    private val stringAdapter: o_2<String> = moshi.c(
        String::class.java,
        v_2.v,
        "articleId"
    )

    private val nullableStringAdapter: o_2<String?> = moshi.c(
        String::class.java,
        v_2.v,
        "replyMessageId"
    )

    override fun b(reader: t_2): AddCommentRequest {
        reader.b()

        // Bits cleared here mark optional constructor parameters that were read
        var mask = -1
        var articleId: String? = null
        var message: String? = null
        var replyMessageId: String? = null
        var tagUserId: String? = null

        while (reader.g()) {
            // An index of -1, a key not in options, leads to calls to q and r; indexes 0 to 3
            // follow the order of options.
            when (reader.p(options)) {
                -1 -> {
                    reader.q()
                    reader.r()
                }
                0 -> articleId = stringAdapter.b(reader)
                    ?: throw ud.b_2.j(
                        "articleId",
                        "article_id",
                        reader
                    )

                1 -> message = stringAdapter.b(reader)
                    ?: throw ud.b_2.j(
                        "message",
                        "message",
                        reader
                    )

                2 -> {
                    replyMessageId = nullableStringAdapter.b(reader)
                    // Clearing bit 2 records that reply_message_id appeared, even with a null
                    // value, so its default is not used.
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    tagUserId = nullableStringAdapter.b(reader)
                    mask = mask and (1 shl 3).inv()
                }
            }
        }
        reader.d()

        // Clearing bits 2 and 3 from -1 gives -13. If only tag_user_id appeared, the mask is -9
        // and the else branch runs.
        if (mask == -13) {
            // Every optional parameter was present, so the primary constructor is used directly
            val articleIdValue = articleId ?: throw ud.b_2.e(
                "articleId",
                "article_id",
                reader
            )
            val messageValue = message ?: throw ud.b_2.e(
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
                    ud.b_2.c
                ).also { this.constructorRef = it }
            // The bits still set in mask choose which parameters take their defaults. With -9, bit
            // 2 is still set, so replyMessageId gets its default null. The last argument is null
            // for the ud.b_2.c parameter.
            return localConstructor.newInstance(
                articleId ?: throw ud.b_2.e(
                    "articleId",
                    "article_id",
                    reader
                ),
                message ?: throw ud.b_2.e(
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
     * A null value throws at once, before anything is written.
     */
    override fun f(writer: x_2, value_: AddCommentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.i("article_id")
        stringAdapter.f(writer, value_.articleId)
        writer.i("message")
        stringAdapter.f(writer, value_.message)
        writer.i("reply_message_id")
        nullableStringAdapter.f(writer, value_.replyMessageId)
        writer.i("tag_user_id")
        nullableStringAdapter.f(writer, value_.tagUserId)
        writer.f()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AddCommentRequest").append(')')
    }
}
