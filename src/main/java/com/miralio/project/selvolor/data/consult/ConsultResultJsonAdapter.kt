/*
 * Converts ConsultResult to and from JSON with Moshi for five snake_case keys. fromJson reads the
 * object once, storing recognised values in locals and clearing one bit of mask0 per key seen. It
 * calls the plain constructor when all five keys appeared and otherwise a cached reflective
 * constructor driven by the mask. toJson writes the same five keys in the same order.
 */
package com.miralio.project.selvolor.data.consult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsultResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConsultResult>() {
  /**
   * The position of each name is the index selectName returns and decides which bit the matching
   * branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reserve_id", "refund_status",
      "diamond_amount", "has_enter_room", "rating_star_num")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reserveId")

  /**
   * Serves both diamondAmount and ratingStarNum.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "diamondAmount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasEnterRoom")

  @Volatile
  private var constructorRef: Constructor<ConsultResult>? = null

  /**
   * A key that is present with a null value still clears its bit; unknown keys are skipped along
   * with their values.
   */
  override fun fromJson(reader: JsonReader): ConsultResult {
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    var reserveId: String? = null
    var refundStatus: String? = null
    var diamondAmount: Int? = null
    var hasEnterRoom: Boolean? = null
    var ratingStarNum: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reserveId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          refundStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          diamondAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hasEnterRoom = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ratingStarNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five bits cleared turn -1 into 0xffffffe0. If refund_status is absent, bit 1 stays set,
    // giving 0xffffffe2, and the reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      return ConsultResult(
          reserveId = reserveId,
          refundStatus = refundStatus,
          diamondAmount = diamondAmount,
          hasEnterRoom = hasEnterRoom,
          ratingStarNum = ratingStarNum
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<ConsultResult> = this.constructorRef
          ?: ConsultResult::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set keep those parameters at their defaults. ConsultResult declares every
      // default as null, so the outcome equals passing the null locals directly.
      return localConstructor.newInstance(
          reserveId,
          refundStatus,
          diamondAmount,
          hasEnterRoom,
          ratingStarNum,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null object is rejected; nullable writes need the adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ConsultResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reserve_id")
    nullableStringAdapter.toJson(writer, value_.reserveId)
    writer.name("refund_status")
    nullableStringAdapter.toJson(writer, value_.refundStatus)
    writer.name("diamond_amount")
    nullableIntAdapter.toJson(writer, value_.diamondAmount)
    writer.name("has_enter_room")
    nullableBooleanAdapter.toJson(writer, value_.hasEnterRoom)
    writer.name("rating_star_num")
    nullableIntAdapter.toJson(writer, value_.ratingStarNum)
    writer.endObject()
  }

  /**
   * Capacity 35 is 21 for the prefix, 13 for ConsultResult and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ConsultResult").append(')')
    }
}
