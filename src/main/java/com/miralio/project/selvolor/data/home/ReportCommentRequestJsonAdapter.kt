/*
 * Converts ReportCommentRequest to and from a JSON object keyed "message_id", "reason_type" and
 * "reason". fromJson requires the first two keys and fails on null or missing values for them.
 * Only "reason" is tracked in the bitmask, since it alone has a default. When "reason" is present
 * the plain constructor is used; otherwise a cached reflective constructor receives the mask so
 * the default applies.
 */
package com.miralio.project.selvolor.data.home

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportCommentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportCommentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message_id", "reason_type",
        "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "messageId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "reasonType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    @Volatile
    private var constructorRef: Constructor<ReportCommentRequest>? = null

    override fun fromJson(reader: JsonReader): ReportCommentRequest {
        var result0: String? = null
        // Boxed so that a missing "reason_type" stays null and can be reported after the loop,
        // rather than being read as 0.
        var result1: Int? = null
        var result2: String? = null
        // Only bit 2, for "reason", is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once; an absent key is caught later by
                    // missingProperty.
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
                            "message_id", reader)

                }
                1 -> {
                    result1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonType",
                            "reason_type", reader)

                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 2 cleared: "reason" was read, so every argument is known. Without that
        // key the mask stays -1.
        return if (mask0 == -5) {
            ReportCommentRequest(
                messageId = result0 ?: throw Util.missingProperty("messageId", "message_id", reader),
                reasonType = result1 ?: throw Util.missingProperty("reasonType", "reason_type", reader),
                reason = result2
            )
        } else {
            // The extra Int is the mask and the last slot takes Moshi's marker. The required
            // values are still checked for null before the call.
            val localConstructor: Constructor<ReportCommentRequest> = constructorRef ?:
                    ReportCommentRequest::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                result0 ?: throw Util.missingProperty("messageId", "message_id", reader),
                result1 ?: throw Util.missingProperty("reasonType", "reason_type", reader),
                result2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportCommentRequest?) {
        // Null input is rejected; callers needing nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("reason_type")
        intAdapter.toJson(writer, value_.reasonType)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReportCommentRequest").append(')')
    }
}
