/*
 * Converts TeacherInfo to and from JSON with Moshi. fromJson reads the object field by field into
 * locals and uses a bit mask to track which of the ten fields appeared. It then builds the
 * instance through the normal constructor, or, when some field is missing, through the defaults
 * constructor, which it looks up by reflection and caches. toJson writes all ten names in a fixed
 * order, and unknown JSON names are skipped on read.
 */
package com.miralio.project.selvolor.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TeacherInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherInfo>() {
  /**
   * Index order here is the branch number selectName returns in fromJson, so adding or reordering
   * names must move the matching branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar_url", "teacher_name",
      "introduction", "background_url", "rating_star_num", "diamond", "rooms", "room_type",
      "consult_count", "rating_text")

  /**
   * One adapter serves all six String fields; a JSON null yields a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatarUrl")

  /**
   * Uses the boxed Integer class so a JSON null can be returned as null; shared by the three Int
   * fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "ratingStarNumber")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "roomType")

  @Volatile
  private var constructorRef: Constructor<TeacherInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TeacherInfo").append(')') }

  /**
   * A key repeated in the JSON overwrites the earlier value, since each branch simply reassigns
   * its local.
   */
  override fun fromJson(reader: JsonReader): TeacherInfo {
    var avatarUrl: String? = null
    var name: String? = null
    var introduction: String? = null
    var backgroundUrl: String? = null
    var ratingStarNumber: Int? = null
    var diamond: Int? = null
    var roomType: List<String>? = null
    var roomTypeForCategory: String? = null
    var consultCount: Int? = null
    var ratingText: String? = null
    // Bits still set in mask mark parameters absent from the JSON, which take their default values
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 for avatar_url; branch n clears bit n, so a field that was seen counts as
          // present even if its value is null.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          introduction = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          backgroundUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          ratingStarNumber = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          diamond = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          roomType = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          roomTypeForCategory = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          consultCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          ratingText = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        -1 -> {
          // Both the name and the value are skipped so the reader stays positioned on the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all ten fields appeared, bits 0 to 9 are clear and mask equals 0xfffffc00, so the plain
    // constructor is used.
    return if (mask == 0xfffffc00.toInt()) {
            TeacherInfo(
        avatarUrl,
        name,
        introduction,
        backgroundUrl,
        ratingStarNumber,
        diamond,
        roomType,
        roomTypeForCategory,
        consultCount,
        ratingText
       )
        } else {
            // Some field was missing: the Kotlin constructor for default arguments takes the mask
            // plus a marker and substitutes the default for each set bit; since every default here
            // is null, missing and explicit-null fields end up the same.
            val localConstructor: Constructor<TeacherInfo> = this.constructorRef ?:
                TeacherInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, List::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                avatarUrl,
                name,
                introduction,
                backgroundUrl,
                ratingStarNumber,
                diamond,
                roomType,
                roomTypeForCategory,
                consultCount,
                ratingText,
                mask,
                null
            )
        }
  }

  /**
   * Every property is handed to its adapter, null ones included; whether a null is written out is
   * up to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: TeacherInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("teacher_name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("introduction")
    nullableStringAdapter.toJson(writer, value.introduction)
    writer.name("background_url")
    nullableStringAdapter.toJson(writer, value.backgroundUrl)
    writer.name("rating_star_num")
    nullableIntAdapter.toJson(writer, value.ratingStarNumber)
    writer.name("diamond")
    nullableIntAdapter.toJson(writer, value.diamond)
    writer.name("rooms")
    nullableListOfStringAdapter.toJson(writer, value.roomType)
    writer.name("room_type")
    nullableStringAdapter.toJson(writer, value.roomTypeForCategory)
    writer.name("consult_count")
    nullableIntAdapter.toJson(writer, value.consultCount)
    writer.name("rating_text")
    nullableStringAdapter.toJson(writer, value.ratingText)
    writer.endObject()
  }
}
