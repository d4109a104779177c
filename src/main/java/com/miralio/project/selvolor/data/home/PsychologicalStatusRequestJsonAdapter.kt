/*
 * Converts PsychologicalStatusRequest to and from a JSON object with the single key
 * psychological_id. Because id is non-null and has no default, there is no mask and no reflective
 * constructor. fromJson fails if the value is a JSON null or the key never appears, and it ignores
 * any other keys.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PsychologicalStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PsychologicalStatusRequest>() {
    private val options = JsonReader.Options.of("psychological_id")

    /**
     * The non-null String adapter type reflects that id can never be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PsychologicalStatusRequest {
        var result0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once, reporting both the Kotlin property name and the
                    // JSON key.
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "psychological_id", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs only after the whole object has been consumed, so a
        // psychological_id that appears after unknown keys is still found.
        return PsychologicalStatusRequest(
            id = result0 ?: throw Util.missingProperty("id", "psychological_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PsychologicalStatusRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("psychological_id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PsychologicalStatusRequest)"
}
