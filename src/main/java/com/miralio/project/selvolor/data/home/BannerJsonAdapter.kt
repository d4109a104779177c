/*
 * Converts Banner objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * promote_id onto Banner's properties. fromJson matches each key against a fixed options table,
 * stores the value, and clears one bit of a mask per key it saw. When every key was present it
 * calls the normal constructor; otherwise it calls a default-arguments constructor found by
 * reflection and cached in a volatile field. toJson writes every property under its JSON key in a
 * fixed order.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {
    /**
     * The index of each name here is the number matched in fromJson's when branches (0 is
     * promote_id, 5 is first_time_today), so reordering this list would send values to the wrong
     * properties.
     */
    private val options = JsonReader.Options.of("promote_id", "name", "action_type", "url", "image_url", "first_time_today")

    /**
     * One adapter serves all five string properties, even though it is created with only the first
     * property's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "promoteId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFirstTimeToday")

    /**
     * The reflective constructor is looked up at most once per adapter in the usual case; volatile
     * makes a stored value visible to other threads, and two threads racing only repeat the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Banner>? = null

    override fun fromJson(reader: JsonReader): Banner {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        // The false start value only reaches a constructor on the reflective path with bit 5 still
        // set, where the default is used instead.
        var result5: Boolean? = false
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    // Bit 0 stands for promote_id and each later key clears the next bit, up to
                    // bit 5 for first_time_today.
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
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // A JSON null for first_time_today fails here instead of falling back to the
                    // property's default.
                    result5 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstTimeToday", "first_time_today", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the JSON do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all six keys read, the low six bits are cleared and the mask is 0xffffffc0. If url
        // is missing, bit 3 stays set, giving 0xffffffc8, and the reflective path is taken.
        return if (mask0 == 0xffffffc0.toInt()) {
            Banner(
                promoteId = result0,
                name = result1,
                actionType = result2,
                url = result3,
                imageUrl = result4,
                isFirstTimeToday = result5 as Boolean
            )
        } else {
            // Missing properties are filled in by the default-arguments constructor
            val localConstructor = constructorRef ?: Banner::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with their defaults, and
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(
                result0, result1, result2, result3, result4, result5, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Banner?) {
        // A null Banner is rejected, so nullable values must go through a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promote_id")
        nullableStringAdapter.toJson(writer, value_.promoteId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("action_type")
        nullableStringAdapter.toJson(writer, value_.actionType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("first_time_today")
        booleanAdapter.toJson(writer, value_.isFirstTimeToday)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Banner)"
}
