/*
 * Reads and writes SuccessResponse<T> as a JSON object whose data field is decoded with an adapter
 * for the one type given in types. fromJson accepts the four keys in any order and records each
 * key it sees in a bitmask. It uses the primary constructor only when all four keys appeared, and
 * otherwise falls back to a cached defaults constructor. toJson writes all four keys every time.
 */
package com.miralio.project.selvolor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class SuccessResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<SuccessResponse<T>>() {
  /**
   * This check runs before the adapter field below reads types[0], because property initializers
   * run in declaration order.
   */
  init {
    require(types.size == 1) {
        """TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}""".trimMargin()
        }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("finish_time", "server_time",
      "add_points", "data")

  /**
   * Shared by finish_time and server_time, which both decode as a nullable Long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "finishTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "addPoints")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<SuccessResponse<T>>? = null

  public override fun fromJson(reader: JsonReader): SuccessResponse<T> {
    var finishTime: Long? = null
    var serverTime: Long? = null
    var addPoints: Int? = null
    var data: T? = null
    // Bit 0 is finish_time, bit 1 server_time, bit 2 add_points and bit 3 data; a bit is cleared
    // when its key is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          finishTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          serverTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          addPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          data = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -16 leaves bits 0 to 3 clear, so all four keys were read.
    return if (mask0 == -16) {
      SuccessResponse<T>(
        finishTime = finishTime,
        serverTime = serverTime,
        addPoints = addPoints,
        data = data
      )
    } else {
      // T erases to Object, so data is looked up as Any::class.java; for example, when only
      // server_time and data are present mask0 is -11, so finishTime and addPoints take their
      // defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          (SuccessResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Long::class.javaObjectType, Int::class.javaObjectType, Any::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          as Constructor<SuccessResponse<T>>).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter that the lookup above names after the mask.
      localConstructor.newInstance(
          finishTime,
          serverTime,
          addPoints,
          data,
          mask0,
          null
          )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SuccessResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("finish_time")
    nullableLongAdapter.toJson(writer, value.finishTime)
    writer.name("server_time")
    nullableLongAdapter.toJson(writer, value.serverTime)
    writer.name("add_points")
    nullableIntAdapter.toJson(writer, value.addPoints)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SuccessResponse").append(')') }
}
