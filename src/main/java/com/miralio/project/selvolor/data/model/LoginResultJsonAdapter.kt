/*
 * Converts LoginResult to and from a JSON object with the keys user_id, token and account_status.
 * fromJson reads the keys in any order and records in a bitmask which of the two optional keys
 * appeared. It then calls either the plain constructor or a cached defaults constructor. toJson
 * writes all three keys in a fixed order. The cached constructor is the only state kept between
 * calls.
 */
package com.miralio.project.selvolor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoginResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "token",
      "account_status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountStatusString")

  /**
   * Looked up lazily on the first read that lacks user_id or token; concurrent first reads may
   * each look it up and store it, and the last store wins.
   */
  @Volatile
  private var constructorRef: Constructor<LoginResult>? = null

  public override fun fromJson(reader: JsonReader): LoginResult {
    var userId: String? = null
    var token: String? = null
    var accountStatusString: String? = null
    // Every bit starts set; reading user_id clears bit 0 and reading token clears bit 1, even when
    // the value read is null.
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
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // An account_status that is present but null fails here, while an absent one fails later
          // with missingProperty; this key never touches the mask because it has no default.
          accountStatusString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "accountStatusString", "account_status", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -4 is every bit set except bits 0 and 1, so both optional keys were seen.
    return if (mask0 == -4) {
      LoginResult(
        userId = userId,
        token = token,
        accountStatusString = accountStatusString ?: throw Util.missingProperty(
            "accountStatusString", "account_status", reader)
      )
    } else {
      // A bit that is still set tells the defaults constructor to use that parameter's default;
      // for example, reading user_id alone leaves mask0 at -2, so token takes its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LoginResult::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          userId,
          token,
          accountStatusString ?: throw Util.missingProperty("accountStatusString",
              "account_status", reader),
          mask0,
          null
          )
    }
  }

  public override fun toJson(writer: JsonWriter, value: LoginResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("account_status")
    stringAdapter.toJson(writer, value.accountStatusString)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LoginResult").append(')') }
}
