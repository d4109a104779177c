/*
 * Converts ConsultRequest to and from JSON with Moshi, mapping fourteen snake_case keys onto
 * nullable String, Long, Int and Boolean properties. fromJson reads the object in one pass, keeps
 * each recognised value in a local and clears one bit of mask0 for each key it sees. It then
 * builds the result with the plain constructor when every key appeared, or with a cached
 * reflective constructor so absent properties take their declared defaults. toJson writes the same
 * keys in the same order, reusing one adapter per value type.
 */
package com.miralio.project.selvolor.data.consult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsultRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConsultRequest>() {
  /**
   * selectName returns the index in this list, so the when branches and the bit each one clears
   * depend on this order; inserting a key shifts every later index and mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("teacher_id", "room_type",
      "start_time", "period_code", "reserve_product_id", "reserve_id", "room_id", "rating_star_num", "product_id", "random",
      "reserve_dates", "question_id", "tag_array", "commentary")

  /**
   * Shared by all nine String properties, not only teacherId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "teacherId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "startTime")

  /**
   * Serves periodCode and ratingStarNum; the boxed type lets a JSON null read back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "periodCode")

  /**
   * Serves both random and reserveDates.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "random")

  /**
   * Looked up on the first fromJson call that lacks a key, then reused; Volatile makes the cached
   * reference visible to other threads, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ConsultRequest>? = null

  /**
   * Unknown keys are skipped, and a repeated key keeps its last value. A key given as null still
   * counts as present, so it sets the property to null instead of leaving the default.
   */
  override fun fromJson(reader: JsonReader): ConsultRequest {
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    var teacherId: String? = null
    var roomType: String? = null
    var startTime: Long? = null
    var periodCode: Int? = null
    var reserveProductId: String? = null
    var reserveId: String? = null
    var roomId: String? = null
    var ratingStarNum: Int? = null
    var productId: String? = null
    var random: Boolean? = null
    var reserveDates: Boolean? = null
    var questionId: String? = null
    var tagArrayJoinedString: String? = null
    var commentary: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          teacherId = nullableStringAdapter.fromJson(reader)
          // Bit 0 belongs to teacher_id and each later branch clears the next bit, e.g. commentary
          // at index 13 clears 0x2000.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          roomType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          startTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          periodCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          reserveProductId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          reserveId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          ratingStarNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          random = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          reserveDates = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          questionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // tag_array is read as a single string, not as a JSON array.
          tagArrayJoinedString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          commentary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so the name and then its value must both
          // be skipped to reach the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all 14 keys seen, bits 0 to 13 are cleared and -1 becomes 0xffffc000. One missing key,
    // say random at bit 9, leaves 0xffffc200 and takes the reflective path.
    if (mask0 == 0xffffc000.toInt()) {
      return ConsultRequest(
          teacherId = teacherId,
          roomType = roomType,
          startTime = startTime,
          periodCode = periodCode,
          reserveProductId = reserveProductId,
          reserveId = reserveId,
          roomId = roomId,
          ratingStarNum = ratingStarNum,
          productId = productId,
          random = random,
          reserveDates = reserveDates,
          questionId = questionId,
          tagArrayJoinedString = tagArrayJoinedString,
          commentary = commentary
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<ConsultRequest> = this.constructorRef
          ?: ConsultRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A bit still set in mask0 makes the synthetic constructor use that parameter's default; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          teacherId,
          roomType,
          startTime,
          periodCode,
          reserveProductId,
          reserveId,
          roomId,
          ratingStarNum,
          productId,
          random,
          reserveDates,
          questionId,
          tagArrayJoinedString,
          commentary,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all fourteen keys in options order; whether null properties appear as null or are
   * dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ConsultRequest?) {
    // Callers that must write a null object wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teacher_id")
    nullableStringAdapter.toJson(writer, value_.teacherId)
    writer.name("room_type")
    nullableStringAdapter.toJson(writer, value_.roomType)
    writer.name("start_time")
    nullableLongAdapter.toJson(writer, value_.startTime)
    writer.name("period_code")
    nullableIntAdapter.toJson(writer, value_.periodCode)
    writer.name("reserve_product_id")
    nullableStringAdapter.toJson(writer, value_.reserveProductId)
    writer.name("reserve_id")
    nullableStringAdapter.toJson(writer, value_.reserveId)
    writer.name("room_id")
    nullableStringAdapter.toJson(writer, value_.roomId)
    writer.name("rating_star_num")
    nullableIntAdapter.toJson(writer, value_.ratingStarNum)
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("random")
    nullableBooleanAdapter.toJson(writer, value_.random)
    writer.name("reserve_dates")
    nullableBooleanAdapter.toJson(writer, value_.reserveDates)
    writer.name("question_id")
    nullableStringAdapter.toJson(writer, value_.questionId)
    writer.name("tag_array")
    nullableStringAdapter.toJson(writer, value_.tagArrayJoinedString)
    writer.name("commentary")
    nullableStringAdapter.toJson(writer, value_.commentary)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact result length: 21 for the prefix, 14 for ConsultRequest and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ConsultRequest").append(')')
    }
}
