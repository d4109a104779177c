/*
 * Converts ConsultInfo objects to and from JSON through Moshi's streaming JsonReader and
 * JsonWriter, mapping mostly snake_case keys onto its properties. fromJson matches each key by its
 * position in a fixed name list and decodes the value with a per-type delegate adapter. It records
 * which of the 28 constructor keys it saw in a bit mask. It then builds the object through the
 * plain constructor if all 28 were seen, or otherwise through a cached reflective constructor that
 * fills absent ones from their defaults. Four more properties are assigned on the finished object,
 * and toJson writes all 32 keys in the same order.
 */
package com.miralio.project.selvolor.data.consult

import app.model.ButtonLayout
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is resolved from the given Moshi when this adapter is created, so a type
 * Moshi cannot adapt fails here rather than during parsing.
 */
class ConsultInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ConsultInfo>() {
    @Volatile
    private var constructorRef: Constructor<ConsultInfo>? = null

    /**
     * selectName returns the index of the matched name in this list, and the when branches in
     * fromJson rely on these exact positions (0 for room_name through 31 for singleStateText).
     * Reordering or inserting a name means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("room_name", "room_type", "form_type", "room_id",
            "agora_token", "agora_rtc_token", "start_time", "end_time", "teacher_name", "user_name",
            "periods", "teacher_id", "rooms", "product_id", "product_name", "period_code", "wording",
            "diamond_amount", "image_url", "reserve_dates", "reserve_date", "avatar_url", "times",
            "reserve_id", "room_status", "is_form", "is_rating", "server_time", "btnSate",
            "leftStateText", "rightStateText", "singleStateText")

    /**
     * Shared by every String-typed key. The last argument only names a property in the error Moshi
     * raises if no adapter can be found.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "roomName")

    /**
     * Uses the boxed Long type so that a JSON null decodes to null instead of failing as a
     * primitive would. Shared by start_time, end_time, reserve_date and server_time.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
            "startTime")

    /**
     * Reads the nested periods and rooms arrays, whose elements are themselves ConsultInfo, so
     * nested objects are decoded through the adapter Moshi supplies for ConsultInfo, to whatever
     * depth the JSON has.
     */
    private val nullableListOfConsultInfoAdapter: JsonAdapter<List<ConsultInfo>?> = moshi.adapter<List<ConsultInfo>?>(Types.newParameterizedType(List::class.java, ConsultInfo::class.java), emptySet(), "periods")

    /**
     * Boxed Int shared by period_code and diamond_amount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "periodCode")

    /**
     * Shared by the reserve_dates and times arrays.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter<List<Long>?>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "reserveDates")

    /**
     * Boxed Boolean shared by is_form and is_rating.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isForm")

    /**
     * Used only for btnSate, one of the four keys applied after construction rather than passed to
     * a constructor.
     */
    private val nullableButtonLayoutAdapter: JsonAdapter<ButtonLayout?> = moshi.adapter<ButtonLayout?>(ButtonLayout::class.java, emptySet(), "btnSate")

    /**
     * Keys may come in any order, and a repeated key overwrites its earlier value. A key present
     * with JSON null counts as present, so null is passed instead of that parameter's default,
     * while an absent key leaves the default in place.
     */
    override fun fromJson(reader: JsonReader): ConsultInfo {
        // Each bit cleared marks a constructor parameter that was present in the JSON.
        var mask0 = -1
        var roomName: String? = null
        var roomType: String? = null
        var formType: String? = null
        var roomId: String? = null
        var agoraToken: String? = null
        var agoraRtcToken: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var teacherName: String? = null
        var userName: String? = null
        var periods: List<ConsultInfo>? = null
        var teacherId: String? = null
        var rooms: List<ConsultInfo>? = null
        var productId: String? = null
        var productName: String? = null
        var periodCode: Int? = null
        var wording: String? = null
        var diamondAmount: Int? = null
        var imageUrl: String? = null
        var reserveDates: List<Long>? = null
        var reserveDate: Long? = null
        var avatarUrl: String? = null
        var times: List<Long>? = null
        var reserveId: String? = null
        var roomStatus: String? = null
        var isForm: Boolean? = null
        var isRating: Boolean? = null
        var serverTime: Long? = null
        var btnSate: ButtonLayout? = null
        // The four post-construction properties each use a flag instead of a mask bit. The flag
        // separates an explicit null, which gets assigned, from a missing key, which leaves the
        // property's initial value.
        var btnSateSet = false
        var leftStateText: String? = null
        var leftStateTextSet = false
        var rightStateText: String? = null
        var rightStateTextSet = false
        var singleStateText: String? = null
        var singleStateTextSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    roomName = nullableStringAdapter.fromJson(reader)
                    // Branch n clears bit n for n from 0 to 27. Here 0x1.inv() has every bit
                    // except bit 0 set, so the and clears only bit 0.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    roomType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    formType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    agoraToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    agoraRtcToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    teacherName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    periods = nullableListOfConsultInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    teacherId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    rooms = nullableListOfConsultInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    periodCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    wording = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    diamondAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    reserveDates = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    reserveDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    times = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    reserveId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    roomStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    isForm = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    isRating = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    serverTime = nullableLongAdapter.fromJson(reader)
                    // Bit 27 is the last mask bit. The branches after this one leave mask0 alone,
                    // so bits 28 to 31 stay set.
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    btnSate = nullableButtonLayoutAdapter.fromJson(reader)
                    btnSateSet = true
                }
                29 -> {
                    leftStateText = nullableStringAdapter.fromJson(reader)
                    leftStateTextSet = true
                }
                30 -> {
                    rightStateText = nullableStringAdapter.fromJson(reader)
                    rightStateTextSet = true
                }
                31 -> {
                    singleStateText = nullableStringAdapter.fromJson(reader)
                    singleStateTextSet = true
                }
            }
        }
        reader.endObject()
        val result: ConsultInfo
        // With all 28 constructor keys present, bits 0 to 27 are cleared from the starting -1 and
        // only the top four bits remain, which gives 0xf0000000 (-268435456 as an Int). Every
        // argument is then known, so the ordinary constructor is called. Any other value means at
        // least one of bits 0 to 27 is still set.
        if (mask0 == 0xf0000000.toInt()) {
            result = ConsultInfo(
                    roomName = roomName,
                    roomType = roomType,
                    formType = formType,
                    roomId = roomId,
                    agoraToken = agoraToken,
                    agoraRtcToken = agoraRtcToken,
                    startTime = startTime,
                    endTime = endTime,
                    teacherName = teacherName,
                    userName = userName,
                    periods = periods,
                    teacherId = teacherId,
                    rooms = rooms,
                    productId = productId,
                    productName = productName,
                    periodCode = periodCode,
                    wording = wording,
                    diamondAmount = diamondAmount,
                    imageUrl = imageUrl,
                    reserveDates = reserveDates,
                    reserveDate = reserveDate,
                    avatarUrl = avatarUrl,
                    times = times,
                    reserveId = reserveId,
                    roomStatus = roomStatus,
                    isForm = isForm,
                    isRating = isRating,
                    serverTime = serverTime
            )
        } else {
            // Some fields were absent: use the synthetic constructor so their default values apply.
            val localConstructor: Constructor<ConsultInfo> = this.constructorRef
                    ?: ConsultInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                            String::class.java, List::class.java, String::class.java, List::class.java,
                            String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                            Int::class.javaObjectType, String::class.java, List::class.java,
                            Long::class.javaObjectType, String::class.java, List::class.java, String::class.java,
                            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            Long::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 goes in as the Int after the 28 values. A set bit makes the Kotlin
            // default-argument constructor use the declared default instead of the value passed,
            // bits 28 to 31 match no parameter, and the trailing null fills the marker. Example:
            // if only room_name and start_time arrive, bits 0 and 6 are cleared, mask0 is
            // 0xFFFFFFBE, and the other 26 parameters take defaults.
            result = localConstructor.newInstance(roomName, roomType, formType, roomId, agoraToken, agoraRtcToken,
                    startTime, endTime, teacherName, userName, periods, teacherId, rooms, productId, productName,
                    periodCode, wording, diamondAmount, imageUrl, reserveDates, reserveDate, avatarUrl, times,
                    reserveId, roomStatus, isForm, isRating, serverTime, mask0, null)
        }
        // These assignments run after whichever constructor path was taken. For an absent key the
        // property keeps the value ConsultInfo gives it on construction.
        if (btnSateSet) {
            result.btnSate = btnSate
        }
        if (leftStateTextSet) {
            result.leftStateText = leftStateText
        }
        if (rightStateTextSet) {
            result.rightStateText = rightStateText
        }
        if (singleStateTextSet) {
            result.singleStateText = singleStateText
        }
        return result
    }

    /**
     * Writes all 32 keys in the same order as options, whatever their values, and null properties
     * are handed to their delegates as they are. Whether a name with a null value appears in the
     * output then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ConsultInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_name")
        nullableStringAdapter.toJson(writer, value.roomName)
        writer.name("room_type")
        nullableStringAdapter.toJson(writer, value.roomType)
        writer.name("form_type")
        nullableStringAdapter.toJson(writer, value.formType)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("agora_token")
        nullableStringAdapter.toJson(writer, value.agoraToken)
        writer.name("agora_rtc_token")
        nullableStringAdapter.toJson(writer, value.agoraRtcToken)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        nullableLongAdapter.toJson(writer, value.endTime)
        writer.name("teacher_name")
        nullableStringAdapter.toJson(writer, value.teacherName)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("periods")
        nullableListOfConsultInfoAdapter.toJson(writer, value.periods)
        writer.name("teacher_id")
        nullableStringAdapter.toJson(writer, value.teacherId)
        writer.name("rooms")
        nullableListOfConsultInfoAdapter.toJson(writer, value.rooms)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("product_name")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("period_code")
        nullableIntAdapter.toJson(writer, value.periodCode)
        writer.name("wording")
        nullableStringAdapter.toJson(writer, value.wording)
        writer.name("diamond_amount")
        nullableIntAdapter.toJson(writer, value.diamondAmount)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("reserve_dates")
        nullableListOfLongAdapter.toJson(writer, value.reserveDates)
        writer.name("reserve_date")
        nullableLongAdapter.toJson(writer, value.reserveDate)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("times")
        nullableListOfLongAdapter.toJson(writer, value.times)
        writer.name("reserve_id")
        nullableStringAdapter.toJson(writer, value.reserveId)
        writer.name("room_status")
        nullableStringAdapter.toJson(writer, value.roomStatus)
        writer.name("is_form")
        nullableBooleanAdapter.toJson(writer, value.isForm)
        writer.name("is_rating")
        nullableBooleanAdapter.toJson(writer, value.isRating)
        writer.name("server_time")
        nullableLongAdapter.toJson(writer, value.serverTime)
        writer.name("btnSate")
        nullableButtonLayoutAdapter.toJson(writer, value.btnSate)
        writer.name("leftStateText")
        nullableStringAdapter.toJson(writer, value.leftStateText)
        writer.name("rightStateText")
        nullableStringAdapter.toJson(writer, value.rightStateText)
        writer.name("singleStateText")
        nullableStringAdapter.toJson(writer, value.singleStateText)
        writer.endObject()
    }

    /**
     * The capacity of 33 is exactly the length of GeneratedJsonAdapter(ConsultInfo), so the
     * builder never needs to grow.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ConsultInfo").append(')') }
}
