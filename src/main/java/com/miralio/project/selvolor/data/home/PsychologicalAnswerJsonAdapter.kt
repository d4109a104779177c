/*
 * Reads and writes PsychologicalAnswer as a JSON object with the keys button_text, answer_detail
 * and answer_img_url. fromJson clears one mask bit per key it sees. It uses the plain constructor
 * only when all three keys were present; otherwise it calls a cached default-arguments constructor
 * with the mask, so absent properties take their declared defaults. Unknown keys are skipped, and
 * every property accepts a JSON null.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PsychologicalAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<PsychologicalAnswer>() {
    /**
     * Positions 0 to 2 in this list must match the when branches and the mask bits 0 to 2 in
     * fromJson.
     */
    private val options = JsonReader.Options.of("button_text", "answer_detail", "answer_img_url")

    /**
     * A single nullable adapter decodes all three properties, so a JSON null is stored as null
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "answer")

    /**
     * Cached after the first partial object so that later ones skip the reflective lookup;
     * volatile publishes the value across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PsychologicalAnswer>? = null

    override fun fromJson(reader: JsonReader): PsychologicalAnswer {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys clear bits 0 to 2, giving 0xfffffff8. If only button_text and
        // answer_img_url arrive, the mask is 0xfffffffa, and detail is filled in by the reflective
        // constructor.
        return if (mask0 == 0xfffffff8.toInt()) {
            PsychologicalAnswer(
                answer = result0,
                detail = result1,
                image = result2
            )
        } else {
            // Missing properties are filled in by the default-arguments constructor
            val localConstructor = constructorRef ?: PsychologicalAnswer::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask selects which arguments the constructor replaces with defaults, and null
            // fills its marker parameter.
            localConstructor.newInstance(
                result0, result1, result2, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PsychologicalAnswer?) {
        // Writing a null object throws unless the adapter is wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button_text")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("answer_detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("answer_img_url")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PsychologicalAnswer)"
}
