/*
 * Reads and writes ErrorResponse JSON with Moshi, using one adapter per field plus a delegate
 * built for the single type argument T to handle data. fromJson requires error_code and error_msg,
 * skips unknown keys and records in a bit mask whether data appeared. It then builds the object
 * either directly or through Kotlin's default-arguments constructor. toJson writes all three keys.
 */
package com.miralio.project.selvolor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class ErrorResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<ErrorResponse<T>>() {
  init {
    // Moshi passes one Type per type parameter; exactly one is needed because types[0] builds the
    // data adapter.
    require(types.size == 1) {
        buildString {
            append("TypeVariable mismatch: Expecting ")
            append("1")
            append(" type for generic type variables [T], but received ")
            append(types.size)
        }
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("error_code", "error_msg", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorMsg")

  @Suppress("UNCHECKED_CAST")
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter<T>(types[0], emptySet(), "data") as JsonAdapter<T?>

  /**
   * Caches the reflectively looked-up constructor; if two threads race, the lookup only runs
   * twice.
   */
  @Volatile
  private var constructorRef: Constructor<ErrorResponse<T>>? = null

  override fun fromJson(reader: JsonReader): ErrorResponse<T> {
    var errorCode: Int? = null
    var errorMsg: String? = null
    var data: T? = null
    reader.beginObject()
    // All bits start set; bit 2 (0x4) belongs to data and is cleared once its key is read, even
    // when the value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field throws at once, while an absent field throws only after
        // the whole object is read.
        0 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "error_code", reader)
        1 -> errorMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMsg",
            "error_msg", reader)
        2 -> {
          data = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With data present, -1 and ~4 gives 0xfffffffb and the primary constructor is called; with
    // data absent the mask stays -1, so the default-arguments constructor receives it and Kotlin
    // fills data with its default null.
    return if (mask0 == 0xfffffffb.toInt()) {
      ErrorResponse<T>(
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
        errorMsg = errorMsg ?: throw Util.missingProperty("errorMsg", "error_msg", reader),
        data = data
      )      } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          (ErrorResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Object::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ErrorResponse<T>>).also { this.constructorRef = it }
      localConstructor.newInstance(
          errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
          errorMsg ?: throw Util.missingProperty("errorMsg", "error_msg", reader),
          data,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_code")
    intAdapter.toJson(writer, value_.errorCode)
    writer.name("error_msg")
    stringAdapter.toJson(writer, value_.errorMsg)
    writer.name("data")
    // The data key is written even when the payload is null, with the value encoded by the T
    // adapter.
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }
}
