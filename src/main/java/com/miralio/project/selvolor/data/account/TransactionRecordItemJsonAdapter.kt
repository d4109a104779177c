/*
 * Converts TransactionRecordItem to and from JSON with Moshi, where all four fields are required
 * and non-null. fromJson collects values into nullable locals and fails at once on an explicit
 * JSON null. After the object closes, it also fails on any field it never saw. toJson writes the
 * four names in a fixed order.
 */
package com.miralio.project.selvolor.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class TransactionRecordItemJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionRecordItem>() {
  /**
   * Index order is the branch number returned by selectName below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("transaction_id", "transaction_name", "transaction_date", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TransactionRecordItem").append(')') }

  /**
   * Locals start null to mean not yet seen; a later duplicate key overwrites an earlier one.
   */
  override fun fromJson(reader: JsonReader): TransactionRecordItem {
    var id: String? = null
    var description: String? = null
    var date: Long? = null
    var amount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Rejects an explicit null immediately, naming both the property and its JSON key.
          if (id == null) {
            throw Util.unexpectedNull("id", "transaction_id", reader)
          }
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "transaction_name",
                reader)
          }
        }
        2 -> {
          date = longAdapter.fromJson(reader)
          if (date == null) {
            throw Util.unexpectedNull("date", "transaction_date", reader)
          }
        }
        3 -> {
          amount = intAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here never appeared in the object, so it is reported as missing rather
    // than as null.
    if (id == null) {
      throw Util.missingProperty("id", "transaction_id", reader)
    }
    if (description == null) {
      throw Util.missingProperty("description", "transaction_name", reader)
    }
    if (date == null) {
      throw Util.missingProperty("date", "transaction_date", reader)
    }
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    }
    return TransactionRecordItem(
        id = id,
        description = description,
        date = date,
        amount = amount
    )
  }

  /**
   * Rejects a null item outright; callers that may pass null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: TransactionRecordItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transaction_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("transaction_name")
    stringAdapter.toJson(writer, value.description)
    writer.name("transaction_date")
    longAdapter.toJson(writer, value.date)
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.endObject()
  }
}
