/*
 * Converts Period to and from JSON with Moshi. fromJson reads the period_code, product_id and
 * diamond_amount keys, clearing one bit of mask0 for each key it sees. It uses the plain
 * constructor when all three appear and otherwise a cached reflective constructor that keeps the
 * missing ones at their null defaults. toJson writes the three keys back in the same order.
 */
package com.miralio.project.selvolor.data.consult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PeriodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Period>() {
  /**
   * Each name's position is the index selectName returns and the bit its branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("period_code", "product_id",
      "diamond_amount")

  /**
   * Serves both periodCode and diamondAmount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "periodCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  /**
   * Cached after its first lookup so later partial objects skip the reflective search; Volatile
   * publishes it to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Period>? = null

  override fun fromJson(reader: JsonReader): Period {
    var periodCode: Int? = null
    var productId: String? = null
    var diamondAmount: Int? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          periodCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          diamondAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          // An unmatched name is left unread by selectName, so both the name and its value are
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all three keys clears bits 0 to 2, giving 0xfffffff8; a missing diamond_amount leaves
    // bit 2 set, giving 0xfffffffc.
    if (mask0 == 0xfffffff8.toInt()) {
      return Period(
          periodCode = periodCode,
          productId = productId,
          diamondAmount = diamondAmount
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<Period> = this.constructorRef
          ?: Period::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set make the constructor use those properties' null defaults; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          periodCode,
          productId,
          diamondAmount,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all three keys; null values are emitted or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Period?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period_code")
    nullableIntAdapter.toJson(writer, value_.periodCode)
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("diamond_amount")
    nullableIntAdapter.toJson(writer, value_.diamondAmount)
    writer.endObject()
  }

  /**
   * Capacity 28 is 21 for the prefix, 6 for Period and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Period").append(')')
    }
}
