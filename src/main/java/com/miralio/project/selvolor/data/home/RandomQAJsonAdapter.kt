/*
 * Reads and writes RandomQA as a JSON object with optional string keys "type" and "question", both
 * going through one nullable-string adapter. fromJson records which keys appeared in a bitmask,
 * then uses either the plain constructor or a cached reflective one that takes the mask, so absent
 * keys get their defaults. toJson always writes both keys.
 */
package com.miralio.project.selvolor.data.home

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RandomQAJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RandomQA>() {
    /**
     * selectName returns an index into this list: 0 for "type", 1 for "question", and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "question")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Found on first need and cached here; concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<RandomQA>? = null

    override fun fromJson(reader: JsonReader): RandomQA {
        var result0: String? = null
        var result1: String? = null
        // All bits start set; clearing bit 0 or 1 marks that key as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read. With only "type" read the
        // mask is -2, and the reflective branch runs instead.
        return if (mask0 == -4) {
            RandomQA(
                type = result0,
                question = result1
            )
        } else {
            val localConstructor: Constructor<RandomQA> = constructorRef ?:
                    RandomQA::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                result0,
                result1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RandomQA?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RandomQA").append(')')
    }
}
