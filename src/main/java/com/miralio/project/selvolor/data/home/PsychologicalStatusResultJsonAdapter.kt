/*
 * Maps PsychologicalStatusResult to and from a JSON object with the keys price, balance, is_vip
 * and is_teacher. fromJson decodes the two numbers with a boxed Int adapter and the two flags with
 * a boxed Boolean adapter. It clears one mask bit per key seen and builds the object directly only
 * when all four bits are cleared. Otherwise it uses a default-arguments constructor found once by
 * reflection and cached. toJson writes the four keys in the same fixed order.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PsychologicalStatusResultJsonAdapter(moshi: Moshi) : JsonAdapter<PsychologicalStatusResult>() {
    /**
     * Names are matched by position: index 0 is price and index 3 is is_teacher, and the same
     * positions pick the mask bits.
     */
    private val options = JsonReader.Options.of("price", "balance", "is_vip", "is_teacher")

    /**
     * The boxed Int type lets a JSON null decode to null instead of failing, matching the nullable
     * price and balance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

    /**
     * Shared by is_vip and is_teacher, even though it is created with the name isVip.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVip")

    /**
     * Filled on the first object with a missing key and reused afterwards; volatile makes it
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PsychologicalStatusResult>? = null

    override fun fromJson(reader: JsonReader): PsychologicalStatusResult {
        var result0: Int? = null
        var result1: Int? = null
        var result2: Boolean? = null
        var result3: Boolean? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                    // Clearing a bit records that the key was present even when its value was
                    // null, so the default is not applied to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are discarded, whatever their nesting.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys clear bits 0 to 3, giving 0xfffffff0. An object containing only price and
        // is_vip leaves bits 1 and 3 set, giving 0xfffffffa, which routes to the reflective
        // constructor.
        return if (mask0 == 0xfffffff0.toInt()) {
            PsychologicalStatusResult(
                price = result0,
                balance = result1,
                isVip = result2,
                isTeacher = result3
            )
        } else {
            // Missing properties are filled in by the default-arguments constructor
            val localConstructor = constructorRef ?: PsychologicalStatusResult::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask is passed so the constructor can apply defaults for the keys whose bits are
            // still set; the final null fills the marker parameter.
            localConstructor.newInstance(
                result0, result1, result2, result3, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PsychologicalStatusResult?) {
        // A null result is refused here, so callers that may pass null need nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("balance")
        nullableIntAdapter.toJson(writer, value_.balance)
        writer.name("is_vip")
        nullableBooleanAdapter.toJson(writer, value_.isVip)
        writer.name("is_teacher")
        nullableBooleanAdapter.toJson(writer, value_.isTeacher)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PsychologicalStatusResult)"
}
