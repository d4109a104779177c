/*
 * Parses and writes TeacherBanner JSON objects with four keys: three nullable strings share one
 * adapter, and "rating_star_num" uses an Int adapter. fromJson clears one mask bit per key it
 * reads. If all four were read it calls the constructor directly; otherwise it calls a cached
 * reflective constructor with the mask, so omitted fields take their declared defaults. toJson
 * writes all four keys in a fixed order.
 */
package com.miralio.project.selvolor.data.home

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeacherBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeacherBanner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("teacher_page_url",
        "teacher_image_url", "rating_star_num", "teacher_nickname")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "teacherPageUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "rating")

    @Volatile
    private var constructorRef: Constructor<TeacherBanner>? = null

    override fun fromJson(reader: JsonReader): TeacherBanner {
        var result0: String? = null
        var result1: String? = null
        // Placeholder only: if the key is absent, the mask bit stays set and the constructor
        // supplies the default 5 instead of this 0.
        var result2: Int = 0
        var result3: String? = null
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
                2 -> {
                    // Unlike the string fields, an explicit JSON null for the rating throws rather
                    // than falling back to the default.
                    result2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                            "rating_star_num", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared. If only "rating_star_num" is missing the mask is -12
        // (bit 2 set), which goes to the else branch and yields rating 5.
        return if (mask0 == -16) {
            TeacherBanner(
                teacherPageUrl = result0,
                imageUrl = result1,
                rating = result2,
                teacherName = result3
            )
        } else {
            // The parameter list mirrors the four properties, followed by the mask Int and Moshi's
            // marker. It is looked up once and cached in constructorRef.
            val localConstructor: Constructor<TeacherBanner> = constructorRef ?:
                    TeacherBanner::class.java.getDeclaredConstructor(String::class.java,
			String::class.java, Int::class.javaPrimitiveType, String::class.java,
			Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
			constructorRef = it }
            localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeacherBanner?) {
        // Null is rejected here; wrap this adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teacher_page_url")
        nullableStringAdapter.toJson(writer, value_.teacherPageUrl)
        writer.name("teacher_image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("rating_star_num")
        intAdapter.toJson(writer, value_.rating)
        writer.name("teacher_nickname")
        nullableStringAdapter.toJson(writer, value_.teacherName)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TeacherBanner").append(')')
    }
}
