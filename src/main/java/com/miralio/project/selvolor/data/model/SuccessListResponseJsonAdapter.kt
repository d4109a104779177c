/*
 * Reads and writes SuccessListResponse<T> as a JSON object, with the list element type T supplied
 * at construction through a single-entry types array. fromJson fills five optional fields in any
 * order and marks each key it sees in a bitmask. It then calls the primary constructor when all
 * five keys appeared, or a cached defaults constructor otherwise. toJson always writes all five
 * keys in a fixed order.
 */
package com.miralio.project.selvolor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class SuccessListResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<SuccessListResponse<T>>() {
  /**
   * This runs before the property initializers below, so an empty types array fails here with a
   * clear message instead of failing on types[0]; a longer array is also rejected.
   */
  init {
    require(types.size == 1) {
        """TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}""".trimMargin()
        }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("total", "name", "has_noread",
      "server_time", "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasNoRead")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "serverTime")

  /**
   * Builds the adapter for List<T> from types[0], so how the elements are decoded depends entirely
   * on the type passed in.
   */
  private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<SuccessListResponse<T>>? = null

  public override fun fromJson(reader: JsonReader): SuccessListResponse<T> {
    var total: Int? = null
    var name: String? = null
    var hasNoRead: Boolean? = null
    var serverTime: Long? = null
    var data: List<T>? = null
    // Bits 0 to 4 follow the options order total, name, has_noread, server_time, data; reading a
    // key with a null value still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipped keys leave the mask alone, so unknown keys never change which constructor is
          // used.
          reader.skipValue()
        }
        0 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          hasNoRead = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          serverTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          data = nullableListOfTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -32 means bits 0 to 4 are all clear, that is, every key appeared.
    return if (mask0 == -32) {
      SuccessListResponse<T>(
        total = total,
        name = name,
        hasNoRead = hasNoRead,
        serverTime = serverTime,
        data = data
      )
    } else {
      // The List parameter is erased to List::class.java, hence the unchecked cast; for example,
      // when only total and data are present mask0 is -18, so name, hasNoRead and serverTime take
      // their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          (SuccessListResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          as Constructor<SuccessListResponse<T>>).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          total,
          name,
          hasNoRead,
          serverTime,
          data,
          mask0,
          null
          )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SuccessListResponse<T>?) {
    // Only a non-null value can be written; a null top-level value throws instead of producing
    // JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("has_noread")
    nullableBooleanAdapter.toJson(writer, value.hasNoRead)
    writer.name("server_time")
    nullableLongAdapter.toJson(writer, value.serverTime)
    writer.name("data")
    nullableListOfTNullableAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SuccessListResponse").append(')') }
}
