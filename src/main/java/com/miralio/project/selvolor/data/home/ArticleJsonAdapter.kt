/*
 * Converts between JSON objects and Article values with Moshi, reading twelve known keys and
 * skipping any others. fromJson keeps one local per property and clears a mask bit for each key it
 * meets. If every key was seen, it calls the Article constructor directly. Otherwise it uses a
 * cached reflective constructor so Kotlin default arguments fill the missing properties. toJson
 * writes the same twelve keys back in a fixed order.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Article>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must stay in
     * step with the branch numbers in fromJson and with the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("article_id",
            "room_type", "publish_date", "title", "introduction", "avatar_url", "views", "likes",
            "messageTotal", "is_exclusive", "teacher_name", "teacher_avatar_url")

    /**
     * Shared by all seven String properties; like the other adapters here it is typed nullable, so
     * a JSON null ends up as a null property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "articleId")

    /**
     * javaObjectType asks for boxed java.lang.Long rather than primitive long, so the parsed value
     * can be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "publishDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "views")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExclusive")

    @Volatile
    private var constructorRef: Constructor<Article>? = null

    override fun fromJson(reader: JsonReader): Article {
        var articleId: String? = null
        var roomType: String? = null
        var publishDate: Long? = null
        var title: String? = null
        var introduction: String? = null
        var avatarUrl: String? = null
        var views: Int? = null
        var likes: Int? = null
        var messageTotal: Int? = null
        var isExclusive: Boolean? = null
        var teacherName: String? = null
        var teacherAvatarUrl: String? = null
        // Each bit still set marks a property that was absent from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    articleId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so a key sent as null
                    // yields null rather than the property's default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    roomType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    publishDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    introduction = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    views = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    likes = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    messageTotal = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    isExclusive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    teacherName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    teacherAvatarUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // The twelve keys own the low twelve bits, so 0xfffff000 means all were present and the
        // plain constructor runs. Example: a payload without "views" (index 6) leaves 0x40 set,
        // giving 0xfffff040, and the else branch runs.
        return if (mask == 0xfffff000.toInt()) {
            Article(
                articleId = articleId,
                roomType = roomType,
                publishDate = publishDate,
                title = title,
                introduction = introduction,
                avatarUrl = avatarUrl,
                views = views,
                likes = likes,
                messageTotal = messageTotal,
                isExclusive = isExclusive,
                teacherName = teacherName,
                teacherAvatarUrl = teacherAvatarUrl
            )
        } else {
            // Kotlin's default-argument constructor takes the twelve property values, then an Int
            // mask naming the parameters to replace with defaults, then a marker. This type list
            // must match Article's parameters exactly, or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<Article> = this.constructorRef ?:
                    Article::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Absent properties are passed as null, but their set bits make the constructor use
            // the declared defaults instead; the trailing null is the marker argument.
            localConstructor.newInstance(
                articleId,
                roomType,
                publishDate,
                title,
                introduction,
                avatarUrl,
                views,
                likes,
                messageTotal,
                isExclusive,
                teacherName,
                teacherAvatarUrl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Article?) {
        // A null Article throws rather than becoming JSON null; callers that need null output wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even for null values; whether such a pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("article_id")
        nullableStringAdapter.toJson(writer, value.articleId)
        writer.name("room_type")
        nullableStringAdapter.toJson(writer, value.roomType)
        writer.name("publish_date")
        nullableLongAdapter.toJson(writer, value.publishDate)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("introduction")
        nullableStringAdapter.toJson(writer, value.introduction)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("views")
        nullableIntAdapter.toJson(writer, value.views)
        writer.name("likes")
        nullableIntAdapter.toJson(writer, value.likes)
        writer.name("messageTotal")
        nullableIntAdapter.toJson(writer, value.messageTotal)
        writer.name("is_exclusive")
        nullableBooleanAdapter.toJson(writer, value.isExclusive)
        writer.name("teacher_name")
        nullableStringAdapter.toJson(writer, value.teacherName)
        writer.name("teacher_avatar_url")
        nullableStringAdapter.toJson(writer, value.teacherAvatarUrl)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact result length: 21 for the prefix, 7 for the type name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Article").append(')') }
}
