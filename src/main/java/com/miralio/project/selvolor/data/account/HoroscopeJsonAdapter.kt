/*
 * Reads and writes Horoscope objects as JSON objects with snake_case keys through Moshi. fromJson
 * walks the object key by key and hands each known value to a shared nullable String, Int or Long
 * adapter. It clears one bit of a mask for each key it sees. The final mask picks between the
 * plain constructor and Kotlin's defaults constructor, which is looked up by reflection once and
 * then cached. toJson writes the same fourteen keys in the same order as the options table.
 */
package com.miralio.project.selvolor.data.account

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class HoroscopeJsonAdapter(moshi: Moshi) : JsonAdapter<Horoscope>() {

    /**
     * Cached defaults constructor, stored on the first read that lacks a key. It is volatile so
     * other threads see it once stored; if two threads race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<Horoscope>? = null

    /**
     * A key's index in this table is what selectName returns and also the mask bit it clears: sign
     * is bit 0 and today_date is bit 13. Reordering entries means renumbering both the when
     * branches and the mask constants.
     */
    private val options = JsonReader.Options.of(
        "sign", "note", "lucky_num", "lucky_color", "lucky_position",
        "total_rate", "total_detail", "love_rate", "love_detail",
        "work_rate", "work_detail", "money_rate", "money_detail", "today_date"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sign")
    /**
     * Boxed Integer and Long classes are requested so that a JSON null decodes to null. Each
     * adapter is shared by every field of its type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "luckyNum")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "todayDate")

    override fun fromJson(reader: JsonReader): Horoscope? {
        reader.beginObject()

        // Starts with all bits set, and each key read clears its own bit: -2, -3, -5 ... -8193 are
        // ~1, ~2, ~4 ... ~8192. A set bit therefore means the key never appeared. A key given as
        // an explicit null still clears its bit, so null, not the default, reaches the
        // constructor.
        var mask = -1
        var sign: String? = null
        var note: String? = null
        var luckyNum: Int? = null
        var luckyColor: String? = null
        var luckyPosition: String? = null
        var totalRate: Int? = null
        var totalDetail: String? = null
        var loveRate: Int? = null
        var loveDetail: String? = null
        var workRate: Int? = null
        var workDetail: String? = null
        var moneyRate: Int? = null
        var moneyDetail: String? = null
        var todayDate: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the parse. A repeated known key just overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    luckyNum = nullableIntAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    luckyColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    luckyPosition = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    totalRate = nullableIntAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    totalDetail = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    loveRate = nullableIntAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    loveDetail = nullableStringAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    workRate = nullableIntAdapter.fromJson(reader)
                    mask = mask and -513
                }
                10 -> {
                    workDetail = nullableStringAdapter.fromJson(reader)
                    mask = mask and -1025
                }
                11 -> {
                    moneyRate = nullableIntAdapter.fromJson(reader)
                    mask = mask and -2049
                }
                12 -> {
                    moneyDetail = nullableStringAdapter.fromJson(reader)
                    mask = mask and -4097
                }
                13 -> {
                    todayDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and -8193
                }
            }
        }

        // Clearing all fourteen bits leaves -1 with its low 14 bits zero, which is -16384. With
        // only sign and note present the mask is -1 and -2 and -3 = -4, so bits 2 to 13 stay set
        // and those twelve parameters take their declared defaults.
        reader.endObject()
        // All fields present: call the primary constructor; otherwise use the defaults constructor
        return if (mask == -16384) {
            Horoscope(sign, note, luckyNum, luckyColor, luckyPosition, totalRate, totalDetail,
                loveRate, loveDetail, workRate, workDetail, moneyRate, moneyDetail, todayDate)
        } else {
            // The signature is the fourteen boxed parameter types followed by the int mask and the
            // marker parameter that Kotlin appends to a defaults constructor.
            // getDeclaredConstructor throws if Horoscope has no such constructor.
            val constructorRef: Constructor<Horoscope> = this.constructorRef
                ?: Horoscope::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker slot.
            constructorRef.newInstance(sign, note, luckyNum, luckyColor, luckyPosition, totalRate, totalDetail,
                loveRate, loveDetail, workRate, workDetail, moneyRate, moneyDetail, todayDate, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Horoscope?) {
        // A null Horoscope is rejected here, so callers that may pass null must go through
        // nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Every key is written even when its value is null. Whether such pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("sign"); nullableStringAdapter.toJson(writer, value.sign)
        writer.name("note"); nullableStringAdapter.toJson(writer, value.note)
        writer.name("lucky_num"); nullableIntAdapter.toJson(writer, value.luckyNum)
        writer.name("lucky_color"); nullableStringAdapter.toJson(writer, value.luckyColor)
        writer.name("lucky_position"); nullableStringAdapter.toJson(writer, value.luckyPosition)
        writer.name("total_rate"); nullableIntAdapter.toJson(writer, value.totalRate)
        writer.name("total_detail"); nullableStringAdapter.toJson(writer, value.totalDetail)
        writer.name("love_rate"); nullableIntAdapter.toJson(writer, value.loveRate)
        writer.name("love_detail"); nullableStringAdapter.toJson(writer, value.loveDetail)
        writer.name("work_rate"); nullableIntAdapter.toJson(writer, value.workRate)
        writer.name("work_detail"); nullableStringAdapter.toJson(writer, value.workDetail)
        writer.name("money_rate"); nullableIntAdapter.toJson(writer, value.moneyRate)
        writer.name("money_detail"); nullableStringAdapter.toJson(writer, value.moneyDetail)
        writer.name("today_date"); nullableLongAdapter.toJson(writer, value.todayDate)
        writer.endObject()
    }

    /**
     * 31 is the exact length of the returned label GeneratedJsonAdapter(Horoscope).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Horoscope").append(')')
    }
}
