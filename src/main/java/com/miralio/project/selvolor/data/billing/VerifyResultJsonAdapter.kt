/*
 * Maps VerifyResult to and from a JSON object with ten snake_case keys, using one shared adapter
 * per value kind: strings, boxed Longs and boxed Ints. fromJson reads keys in any order and skips
 * unknown ones. It keeps one mask bit per expected key it has not seen, and that mask picks
 * between the plain constructor and the cached default-argument constructor. toJson always emits
 * all ten keys in the same order as options.
 */
package com.miralio.project.selvolor.data.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class VerifyResultJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyResult>() {

    /**
     * Position here is what selectName returns, and each index also fixes the mask bit (1 shl
     * index) cleared in fromJson; reordering this list without the when branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "user_code",
        "nickname",
        "birthday",
        "user_role",
        "subscribe_expire_time",
        "diamond",
        "points",
        "account_status",
        "product_type",
    )

    /**
     * One adapter instance serves every string field, just as nullableLongAdapter serves birthday
     * and subscribe_expire_time and nullableIntAdapter serves diamond and points.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "birthday")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "diamond")

    /**
     * Filled by the first fromJson call that finds a key missing, and reused by later calls that
     * find it already set, so the reflective lookup is not repeated on each read.
     */
    @Volatile
    private var constructorRef: Constructor<VerifyResult>? = null

    override fun fromJson(reader: JsonReader): VerifyResult {
        reader.beginObject()
        // The ten low bits track the ten keys; a key that appears clears its bit even when its
        // value is a JSON null.
        var mask = -1

        var userId: String? = null
        var userCode: String? = null
        var nickname: String? = null
        var birthday: Long? = null
        var userRole: String? = null
        var subscribeExpireTime: Long? = null
        var diamond: Int? = null
        var points: Int? = null
        var accountStatus: String? = null
        var productType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    userCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    birthday = nullableLongAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    userRole = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    subscribeExpireTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    diamond = nullableIntAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    points = nullableIntAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    accountStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()

        // -1024 has every bit set except the low ten, which means all ten keys were present.
        return if (mask == -1024) {
            VerifyResult(
                userId = userId,
                userCode = userCode,
                nickname = nickname,
                birthday = birthday,
                userRole = userRole,
                subscribeExpireTime = subscribeExpireTime,
                diamond = diamond,
                points = points,
                accountStatus = accountStatus,
                productType = productType,
            )
        } else {
            // This parameter list mirrors the Kotlin default-argument constructor: the ten
            // property types come first, with Long and Int as boxed types because they are
            // nullable, followed by the Int mask and a DefaultConstructorMarker.
            val ctor = constructorRef ?: VerifyResult::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
            // Bits still set in mask make those parameters take their defaults, which VerifyResult
            // declares as null. For input with only user_id and diamond, mask is -1 & ~1 & ~64 =
            // -66, so the other eight fields come out null, just as if they had been sent as JSON
            // null.
            ctor.newInstance(
                userId,
                userCode,
                nickname,
                birthday,
                userRole,
                subscribeExpireTime,
                diamond,
                points,
                accountStatus,
                productType,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VerifyResult?) {
        // A null VerifyResult is rejected here rather than written, so callers that need null
        // output must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user_id"); nullableStringAdapter.toJson(writer, value.userId)
        writer.name("user_code"); nullableStringAdapter.toJson(writer, value.userCode)
        writer.name("nickname"); nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("birthday"); nullableLongAdapter.toJson(writer, value.birthday)
        writer.name("user_role"); nullableStringAdapter.toJson(writer, value.userRole)
        writer.name("subscribe_expire_time"); nullableLongAdapter.toJson(writer, value.subscribeExpireTime)
        writer.name("diamond"); nullableIntAdapter.toJson(writer, value.diamond)
        writer.name("points"); nullableIntAdapter.toJson(writer, value.points)
        writer.name("account_status"); nullableStringAdapter.toJson(writer, value.accountStatus)
        writer.name("product_type"); nullableStringAdapter.toJson(writer, value.productType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyResult)"
}
