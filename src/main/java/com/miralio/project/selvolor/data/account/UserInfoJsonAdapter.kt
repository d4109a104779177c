/*
 * Converts UserInfo to and from a JSON object with snake_case keys through Moshi. fromJson matches
 * each key against the options table by position, reads its value with the delegate adapter for
 * its type, and clears that position's bit in a mask. The mask then picks between the plain
 * constructor and a reflective defaults constructor, which is looked up once and cached in
 * constructorRef. toJson writes every property back under the same keys. The index order of
 * options, the mask bit numbers and the constructor argument order must stay aligned.
 */
package com.miralio.project.selvolor.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfo>() {

  /**
   * Each key's position here is both the index selectName returns and the mask bit fromJson
   * clears. Inserting or reordering a key shifts both, so the when branches and the constructor
   * arguments must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nickname", "birthday",
      "user_id", "user_code", "subscribe_expire_time", "user_role", "diamond", "points",
      "account_status", "fcm_token", "avatar_url", "is_teacher", "question_free_times",
      "avatar_file", "has_sign_in", "show_taro_button")

  /**
   * Shared by every String property of UserInfo, not only nickname.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nickname")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "birthday")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "diamond")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTeacher")

  private val nullableImageFileAdapter: JsonAdapter<ImageFile?> =
      moshi.adapter(ImageFile::class.java, emptySet(), "imageFile")

  /**
   * Non-null Boolean delegate used for has_sign_in and show_taro_button. fromJson throws on a null
   * result from it instead of storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasSignIn")

  /**
   * Caches the reflective defaults constructor, and volatile makes a stored lookup visible to
   * other threads. Concurrent first calls may each do the lookup, and they store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UserInfo>? = null

  /**
   * A capacity of 30 is the exact length: 21 characters of prefix, 8 for the name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("UserInfo").append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): UserInfo {
    var nickname: String? = null
    var birthday: Long? = null
    var userId: String? = null
    var userCode: String? = null
    var subscribeExpireTime: Long? = null
    var userRole: String? = null
    var diamond: Int? = null
    var points: Int? = null
    var accountStatus: String? = null
    var fcmToken: String? = null
    var avatarUrl: String? = null
    var isTeacher: Boolean? = null
    var questionFreeTimes: Int? = null
    var imageFile: ImageFile? = null
    // False here and on the next line is only a placeholder. If the key is absent, its mask bit
    // stays set and the constructor default replaces the value.
    var hasSignIn: Boolean = false
    var shouldShowTaroButton: Boolean = false
    // Starts with all 32 bits set, and reading index n clears bit n, so a set bit means the key
    // never appeared. A key sent as explicit null still clears its bit, so null overrides that
    // property's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values and ignored, so extra fields do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          nickname = nullableStringAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        1 -> {
          birthday = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          userCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          subscribeExpireTime = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          userRole = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          diamond = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          points = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          accountStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          fcmToken = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          isTeacher = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          questionFreeTimes = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          imageFile = nullableImageFileAdapter.fromJson(reader)
          mask = mask and (1 shl 13).inv()
        }
        14 -> {
          // An explicit null for either Boolean key throws the exception built by
          // Util.unexpectedNull, naming both the property and the JSON key.
          hasSignIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSignIn",
              "has_sign_in", reader)
          mask = mask and (1 shl 14).inv()
        }
        15 -> {
          shouldShowTaroButton = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shouldShowTaroButton", "show_taro_button", reader)
          mask = mask and (1 shl 15).inv()
        }
      }
    }
    reader.endObject()
    // All 16 properties present: use the primary constructor, otherwise the defaults constructor
    return if (mask == -65536) {
      UserInfo(
          nickname = nickname,
          birthday = birthday,
          userId = userId,
          userCode = userCode,
          subscribeExpireTime = subscribeExpireTime,
          userRole = userRole,
          diamond = diamond,
          points = points,
          accountStatus = accountStatus,
          fcmToken = fcmToken,
          avatarUrl = avatarUrl,
          isTeacher = isTeacher,
          questionFreeTimes = questionFreeTimes,
          imageFile = imageFile,
          hasSignIn = hasSignIn,
          shouldShowTaroButton = shouldShowTaroButton
      )
    } else {
      // The parameter list is the 16 property types, then a primitive int for the mask and the
      // marker type. Only Kotlin's synthetic defaults constructor has that list. For example, if
      // only nickname and user_id arrived, bits 0 and 2 are clear and every other property takes
      // its declared default.
      val localConstructor: Constructor<UserInfo> = this.constructorRef ?:
      UserInfo::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaObjectType, String::class.java, String::class.java,
          Long::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, ImageFile::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The constructor reads the mask to choose which arguments to replace with defaults, and the
      // trailing null fills the marker slot.
      localConstructor.newInstance(
          nickname,
          birthday,
          userId,
          userCode,
          subscribeExpireTime,
          userRole,
          diamond,
          points,
          accountStatus,
          fcmToken,
          avatarUrl,
          isTeacher,
          questionFreeTimes,
          imageFile,
          hasSignIn,
          shouldShowTaroButton,
          mask,
          null
      )
    }
  }

  /**
   * Writes all 16 keys in options order. Null properties go through the nullable delegates, so
   * whether those keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: UserInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value.nickname)
    writer.name("birthday")
    nullableLongAdapter.toJson(writer, value.birthday)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("user_code")
    nullableStringAdapter.toJson(writer, value.userCode)
    writer.name("subscribe_expire_time")
    nullableLongAdapter.toJson(writer, value.subscribeExpireTime)
    writer.name("user_role")
    nullableStringAdapter.toJson(writer, value.userRole)
    writer.name("diamond")
    nullableIntAdapter.toJson(writer, value.diamond)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value.points)
    writer.name("account_status")
    nullableStringAdapter.toJson(writer, value.accountStatus)
    writer.name("fcm_token")
    nullableStringAdapter.toJson(writer, value.fcmToken)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("is_teacher")
    nullableBooleanAdapter.toJson(writer, value.isTeacher)
    writer.name("question_free_times")
    nullableIntAdapter.toJson(writer, value.questionFreeTimes)
    writer.name("avatar_file")
    nullableImageFileAdapter.toJson(writer, value.imageFile)
    writer.name("has_sign_in")
    booleanAdapter.toJson(writer, value.hasSignIn)
    writer.name("show_taro_button")
    booleanAdapter.toJson(writer, value.shouldShowTaroButton)
    writer.endObject()
  }
}
