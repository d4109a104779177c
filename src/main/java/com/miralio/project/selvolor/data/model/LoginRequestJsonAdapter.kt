/*
 * Converts LoginRequest to and from JSON: fromJson scans object keys, keeps firebase_token and
 * skips every other key with its value, and toJson writes that single key.
 */
package com.miralio.project.selvolor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LoginRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginRequest>() {
  /**
   * selectName returns index 0 for firebase_token and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firebase_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firebaseToken")

  override fun fromJson(reader: JsonReader): LoginRequest {
    var firebaseToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null token throws at once; a missing key throws only after endObject, when
        // the request is built.
        0 -> firebaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firebaseToken",
            "firebase_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginRequest(
      firebaseToken = firebaseToken ?: throw Util.missingProperty("firebaseToken", "firebase_token",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firebase_token")
    stringAdapter.toJson(writer, value_.firebaseToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LoginRequest").append(')') }
}
