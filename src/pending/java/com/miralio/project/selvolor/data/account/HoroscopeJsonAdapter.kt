package com.miralio.project.selvolor.data.account

import java.lang.reflect.Constructor

import td.a0_2
import td.o_2
import td.t_2
import td.x_2

import ud.b_2

/**
 * Reads and writes Horoscope under snake_case keys. Every field goes through a nullable adapter,
 * so a null value in the JSON is kept as null.
 */
class HoroscopeJsonAdapter(moshi: a0_2) : o_2<Horoscope>() {

    @Volatile
    private var constructorRef: Constructor<Horoscope>? = null

    /**
     * Positions here must match the branch numbers below: index 0 is "sign" and 13 is
     * "today_date". Add new keys at the end and give each one the next bit.
     */
    private val options = t_2.a_2.a(
        "sign", "note", "lucky_num", "lucky_color", "lucky_position",
        "total_rate", "total_detail", "love_rate", "love_detail",
        "work_rate", "work_detail", "money_rate", "money_detail", "today_date"
    )

    private val nullableStringAdapter: o_2<String?> = moshi.c(String::class.java, emptySet(), "sign")
    private val nullableIntAdapter: o_2<Int?> = moshi.c(Int::class.javaObjectType, emptySet(), "luckyNum")
    private val nullableLongAdapter: o_2<Long?> = moshi.c(Long::class.javaObjectType, emptySet(), "todayDate")

    override fun b(reader: t_2): Horoscope? {
        reader.b()

        // Starts with all bits set. Reading the key at index n clears bit n (-2 clears bit 0,
        // -8193 clears bit 13). A key present with a null value still clears its bit.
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

        while (reader.g()) {
            when (reader.p(options)) {
                -1 -> {
                    reader.q()
                    reader.r()
                }
                0 -> {
                    sign = nullableStringAdapter.b(reader)
                    mask = mask and -2
                }
                1 -> {
                    note = nullableStringAdapter.b(reader)
                    mask = mask and -3
                }
                2 -> {
                    luckyNum = nullableIntAdapter.b(reader)
                    mask = mask and -5
                }
                3 -> {
                    luckyColor = nullableStringAdapter.b(reader)
                    mask = mask and -9
                }
                4 -> {
                    luckyPosition = nullableStringAdapter.b(reader)
                    mask = mask and -17
                }
                5 -> {
                    totalRate = nullableIntAdapter.b(reader)
                    mask = mask and -33
                }
                6 -> {
                    totalDetail = nullableStringAdapter.b(reader)
                    mask = mask and -65
                }
                7 -> {
                    loveRate = nullableIntAdapter.b(reader)
                    mask = mask and -129
                }
                8 -> {
                    loveDetail = nullableStringAdapter.b(reader)
                    mask = mask and -257
                }
                9 -> {
                    workRate = nullableIntAdapter.b(reader)
                    mask = mask and -513
                }
                10 -> {
                    workDetail = nullableStringAdapter.b(reader)
                    mask = mask and -1025
                }
                11 -> {
                    moneyRate = nullableIntAdapter.b(reader)
                    mask = mask and -2049
                }
                12 -> {
                    moneyDetail = nullableStringAdapter.b(reader)
                    mask = mask and -4097
                }
                13 -> {
                    todayDate = nullableLongAdapter.b(reader)
                    mask = mask and -8193
                }
            }
        }

        reader.d()
        // All fields present: call the primary constructor; otherwise use the defaults constructor
        return if (mask == -16384) {
            // -16384 is -1 shl 14, so this path runs only when all 14 keys were read. Any key left
            // unread sends the call to the defaults constructor instead.
            Horoscope(sign, note, luckyNum, luckyColor, luckyPosition, totalRate, totalDetail,
                loveRate, loveDetail, workRate, workDetail, moneyRate, moneyDetail, todayDate)
        } else {
            // The lookup is cached in the @Volatile field so later calls skip reflection. The
            // parameter types must follow Horoscope's fields in order, then the Int mask and one
            // trailing parameter.
            val constructorRef: Constructor<Horoscope> = this.constructorRef
                ?: Horoscope::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, b_2.c
                ).also { this.constructorRef = it }
            // Bits still set in mask mark the keys that were absent. The trailing argument is
            // passed as null.
            constructorRef.newInstance(sign, note, luckyNum, luckyColor, luckyPosition, totalRate, totalDetail,
                loveRate, loveDetail, workRate, workDetail, moneyRate, moneyDetail, todayDate, mask, null)
        }
    }

    override fun f(writer: x_2, value: Horoscope?) {
        // A null value is rejected instead of being written.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.b()
        writer.i("sign"); nullableStringAdapter.f(writer, value.sign)
        writer.i("note"); nullableStringAdapter.f(writer, value.note)
        writer.i("lucky_num"); nullableIntAdapter.f(writer, value.luckyNum)
        writer.i("lucky_color"); nullableStringAdapter.f(writer, value.luckyColor)
        writer.i("lucky_position"); nullableStringAdapter.f(writer, value.luckyPosition)
        writer.i("total_rate"); nullableIntAdapter.f(writer, value.totalRate)
        writer.i("total_detail"); nullableStringAdapter.f(writer, value.totalDetail)
        writer.i("love_rate"); nullableIntAdapter.f(writer, value.loveRate)
        writer.i("love_detail"); nullableStringAdapter.f(writer, value.loveDetail)
        writer.i("work_rate"); nullableIntAdapter.f(writer, value.workRate)
        writer.i("work_detail"); nullableStringAdapter.f(writer, value.workDetail)
        writer.i("money_rate"); nullableIntAdapter.f(writer, value.moneyRate)
        writer.i("money_detail"); nullableStringAdapter.f(writer, value.moneyDetail)
        writer.i("today_date"); nullableLongAdapter.f(writer, value.todayDate)
        writer.f()
    }

    /**
     * 31 = 21 characters of "GeneratedJsonAdapter(" + 9 of "Horoscope" + 1 for ')'.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Horoscope").append(')')
    }
}
