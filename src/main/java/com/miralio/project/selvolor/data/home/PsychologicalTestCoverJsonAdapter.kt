/*
 * Converts PsychologicalTestCover to and from JSON objects with Moshi's streaming reader and
 * writer. fromJson reads the five known names through one shared nullable string adapter and
 * records in a bit mask which names were present. It then calls the ordinary constructor, or, when
 * any name was missing, the Kotlin defaults constructor, which is found once by reflection and
 * cached. toJson writes all five names in a fixed order.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PsychologicalTestCoverJsonAdapter(moshi: Moshi) : JsonAdapter<PsychologicalTestCover>() {
    @Volatile
    private var constructorRef: Constructor<PsychologicalTestCover>? = null

    /**
     * The position of each name in this list is the index selectName returns, so the list must
     * stay in step with the when branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("psychological_id", "type", "price", "title", "image_url")
    /**
     * One adapter serves all five string properties. The third argument is only the name Moshi
     * uses when reporting errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(PsychologicalTestCover)"

    override fun fromJson(reader: JsonReader): PsychologicalTestCover {
        var id: String? = null
        var type: String? = null
        var price: String? = null
        var title: String? = null
        var imageUrl: String? = null
        // Each bit cleared marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 0x1 through 0x10 leaves -32 only when all five names
        // were read, so every value comes from the JSON and no defaults are needed. A duplicate
        // name simply overwrites the earlier value.
        if (mask0 == -32) {
            return PsychologicalTestCover(
                    id = id,
                    type = type,
                    price = price,
                    title = title,
                    imageUrl = imageUrl)
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in.
            val localConstructor: Constructor<PsychologicalTestCover> =
                this.constructorRef
                    ?: PsychologicalTestCover::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit in mask0 tells the defaults constructor to use the declared default for
            // that parameter. For example, JSON without "price" leaves 0x4 set, giving -28, so
            // price falls back to null. The trailing null fills the marker parameter.
            return localConstructor.newInstance(id, type, price, title, imageUrl, mask0, null)
        }
    }

    /**
     * Writes every property, including null ones; whether a null value reaches the output depends
     * on the writer's serializeNulls setting. A null PsychologicalTestCover itself is rejected
     * with an exception.
     */
    override fun toJson(writer: JsonWriter, value: PsychologicalTestCover?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("psychological_id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
