/*
 * Converts SystemData to and from a JSON object with the keys min, max and review, each read and
 * written as a nullable integer through Moshi's Int adapter. fromJson records in a bit mask which
 * keys appeared. When all three did, it calls the plain constructor; otherwise it calls the Kotlin
 * defaults constructor, found by reflection and cached in constructorRef.
 */
package com.miralio.project.selvolor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class SystemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SystemData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "review")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "min")

    @Volatile
    private var constructorRef: Constructor<SystemData>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SystemData").append(')')
    }

    override fun fromJson(reader: JsonReader): SystemData {
        var min: Int? = null
        var max: Int? = null
        var review: Int? = null
        // Starts with every bit set, and each key seen clears its bit (min 1, max 2, review 4).
        // All three present gives -8. Only min gives -2, which leaves bits 2 and 4 set, so the
        // defaults constructor supplies max and review.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    min = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    max = nullableIntAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    review = nullableIntAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                -1 -> {
                    // Names outside options make selectName return -1, and they are skipped
                    // together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == -8) {
            SystemData(min, max, review)
        } else {
            // The reflective lookup happens on first need; later calls reuse the cached
            // constructor.
            val localConstructor: Constructor<SystemData> = this.constructorRef ?:
            SystemData::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                java.lang.Integer::class.java, java.lang.Integer::class.java, Integer.TYPE,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(min, max, review, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SystemData?) {
        // A null value is rejected rather than written; wrapping the adapter with nullSafe deals
        // with nulls before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        nullableIntAdapter.toJson(writer, value.min)
        writer.name("max")
        nullableIntAdapter.toJson(writer, value.max)
        writer.name("review")
        nullableIntAdapter.toJson(writer, value.review)
        writer.endObject()
    }
}
