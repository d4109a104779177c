/*
 * Converts ArticleDetail to and from a JSON object with Moshi. fromJson records which of the seven
 * keys appeared in a bit mask. It calls the plain constructor when all seven are present, and
 * otherwise a cached reflective constructor that applies the declared defaults. The nullable
 * fields accept JSON null, but a null for any Int count ends in an exception rather than falling
 * back to 0. toJson writes every key in a fixed order.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleDetail>() {

    @Volatile
    private var constructorRef: Constructor<ArticleDetail>? = null

    /**
     * This order gives selectName's indices 0 to 6 and must match the branches and mask bits in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "views", "likes", "has_unlock", "has_liked", "is_exclusive", "message_total")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Primitive Int adapter shared by views, likes and message_total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "viewNumber"
    )

    /**
     * Boxed Boolean adapter for the three flags, so a JSON null is kept as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasUnlocked"
    )

    /**
     * Locals start at the same values the data class uses as defaults; mask starts at -1 and each
     * present key clears its own bit.
     */
    override fun fromJson(reader: JsonReader): ArticleDetail {
        var title: String? = null
        var viewNumber: Int = 0
        var likeNumber: Int = 0
        var hasUnlocked: Boolean? = null
        var hasLiked: Boolean? = null
        var isExclusive:Boolean? = null
        var messageTotalNumber:Int = 0
        // A bit stays set while its field is missing, so the default constructor fills it in
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // A JSON null for views fails with an error naming both viewNumber and views,
                    // instead of storing 0; likes and message_total behave the same way.
                    viewNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewNumber", "views", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    likeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeNumber", "likes", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    hasUnlocked = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    hasLiked = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    isExclusive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    messageTotalNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageTotalNumber", "message_total", reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Keys outside options are skipped, name first, then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, so all keys were present.
        if (mask == -128) {
            return ArticleDetail(
                title = title,
                viewNumber = viewNumber,
                likeNumber = likeNumber,
                hasUnlocked = hasUnlocked,
                hasLiked = hasLiked,
                isExclusive = isExclusive,
                messageTotalNumber = messageTotalNumber
            )
        } else {
            // The parameter list holds the seven properties, then an Int mask, then the marker,
            // matching the Kotlin default-argument constructor.
            val localConstructor: Constructor<ArticleDetail> = this.constructorRef
                ?: ArticleDetail::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: {"title":"A","likes":5} leaves mask -1 & ~0x1 & ~0x4 = -6, so views, the
            // three flags and message_total take their declared defaults (0, null, null, null, 0).
            return localConstructor.newInstance(
                title,
                viewNumber,
                likeNumber,
                hasUnlocked,
                hasLiked,
                isExclusive,
                messageTotalNumber,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ArticleDetail?) {
        // Throws for a null ArticleDetail; callers needing JSON null should wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in options order; the counts are always numbers, and the
        // nullable values follow the writer's null handling.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("views")
        intAdapter.toJson(writer, value.viewNumber)
        writer.name("likes")
        intAdapter.toJson(writer, value.likeNumber)
        writer.name("has_unlock")
        nullableBooleanAdapter.toJson(writer, value.hasUnlocked)
        writer.name("has_liked")
        nullableBooleanAdapter.toJson(writer, value.hasLiked)
        writer.name("is_exclusive")
        nullableBooleanAdapter.toJson(writer, value.isExclusive)
        writer.name("message_total")
        intAdapter.toJson(writer, value.messageTotalNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDetail)"
}
