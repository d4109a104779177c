/*
 * Reads and writes ReserveTime as JSON under its snake_case keys, passing each value to a nullable
 * adapter from the given Moshi. fromJson records in a bit mask which keys appeared. When any key
 * is missing, it builds the object through Kotlin's default-arguments constructor, which is found
 * by reflection once and then cached. toJson always writes all four names in a fixed order.
 */
package com.miralio.project.selvolor.data.consult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReserveTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReserveTime>() {
    /**
     * selectName returns an index into this list, so its order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reserve_product_id",
        "start_time", "period_code", "reserve_status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "reserveProductId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "startTime")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "periodCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "reserveStatus")

    /**
     * Set after the first lookup, and volatile so other threads see the cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReserveTime>? = null

    /**
     * The capacity of 33 is the exact length of the resulting text: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ReserveTime").append(')') }

    override fun fromJson(reader: JsonReader): ReserveTime {
        var reserveProductId: String? = null
        var startTime: Long? = null
        var periodCode: Int? = null
        var reserveStatus: Boolean? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. An explicit JSON null still clears the bit,
            // so the field ends up null, the same as its default.
            when (reader.selectName(options)) {
                0 -> {
                    reserveProductId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    periodCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    reserveStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared. It means all four keys were present, so the
        // plain constructor can be used.
        if (mask0 == -16) {
            return ReserveTime(
                reserveProductId = reserveProductId,
                startTime = startTime,
                periodCode = periodCode,
                reserveStatus = reserveStatus
            )
        } else {
            // Missing properties take their defaults through the synthetic default-args constructor
            val localConstructor: Constructor<ReserveTime> = this.constructorRef
                ?: ReserveTime::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults. With only
            // start_time and period_code present it is -1 & ~2 & ~4 = -7. Bits 1 and 8 stay set,
            // so reserveProductId and reserveStatus take their defaults. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                reserveProductId,
                startTime,
                periodCode,
                reserveStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReserveTime?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reserve_product_id")
        nullableStringAdapter.toJson(writer, value.reserveProductId)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("period_code")
        nullableIntAdapter.toJson(writer, value.periodCode)
        writer.name("reserve_status")
        nullableBooleanAdapter.toJson(writer, value.reserveStatus)
        writer.endObject()
    }

}
