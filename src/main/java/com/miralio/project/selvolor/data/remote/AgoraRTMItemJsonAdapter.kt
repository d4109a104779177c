/*
 * Converts AgoraRTMItem to and from JSON by hand, in the way Moshi codegen does. Reading matches
 * each key against a fixed option list, decodes it with a per-type delegate adapter, and records
 * in a bitmask which optional properties appeared. When all three optional properties appear, the
 * primary constructor is called. Otherwise Kotlin's synthetic defaults constructor, found by
 * reflection once and cached, supplies defaults for the absent ones. Writing passes all six
 * properties in declaration order.
 */
package com.miralio.project.selvolor.data.remote

import app.model.AgoraRTMType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AgoraRTMItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgoraRTMItem>() {

    @Volatile
    private var constructorRef: Constructor<AgoraRTMItem>? = null

    /**
     * Order matters: selectName returns the index into this list, and the when branches in
     * fromJson treat that index as 0 to 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "type",
            "isTeacher",
            "message",
            "angle",
            "useGuid",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )

    private val agoraRTMTypeAdapter: JsonAdapter<AgoraRTMType> =
        moshi.adapter(
            AgoraRTMType::class.java,
            emptySet(),
            "type"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isTeacher"
        )

    /**
     * Optional properties use nullable adapters, and the Float and Boolean ones take boxed
     * classes, so a JSON null becomes a Kotlin null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message"
        )

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "angle"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "useGuid"
        )

    override fun fromJson(reader: JsonReader): AgoraRTMItem? {
        // bits that stay set mark optional properties missing from the JSON
        var mask0 = -1
        var name: String? = null
        var type: AgoraRTMType? = null
        var isTeacher: Boolean? = null
        var message: String? = null
        var angle: Float? = null
        var useGuid: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key whose value is null fails at once with unexpectedNull. A required
                // key absent altogether is caught later by missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name",
                    "name",
                    reader
                )

                1 -> type = agoraRTMTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                2 -> isTeacher = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isTeacher",
                    "isTeacher",
                    reader
                )

                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Each optional key clears the bit at its constructor parameter position (3, 4
                    // or 5), even when its value is null, so an explicit null counts as present.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    angle = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    useGuid = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The expected mask is -1 with bits 3, 4 and 5 cleared. For example, if only message
        // arrives, mask0 is 0xfffffff7, bits 4 and 5 stay set, and the else branch runs.
        if (mask0 == 0xffffffc7.toInt()) {
            // all optional properties were present
            return AgoraRTMItem(
                name = name ?: throw missingProperty("name", "name", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                isTeacher = isTeacher ?: throw missingProperty("isTeacher", "isTeacher", reader),
                message = message,
                angle = angle,
                useGuid = useGuid
            )
        } else {
            // let the synthetic defaults constructor fill in the missing properties
            val localConstructor: Constructor<AgoraRTMItem> = this.constructorRef
                ?: AgoraRTMItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    AgoraRTMType::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Float::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The last two arguments are the mask, whose set bits tell the constructor to use each
            // property's default, and the null placeholder for the marker parameter.
            return localConstructor.newInstance(
                name ?: throw missingProperty("name", "name", reader),
                type ?: throw missingProperty("type", "type", reader),
                isTeacher ?: throw missingProperty("isTeacher", "isTeacher", reader),
                message,
                angle,
                useGuid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AgoraRTMItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional values still go through their nullable adapters, so the writer's null
        // settings decide whether those keys appear.
        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value.name)


        writer.name("type")
        agoraRTMTypeAdapter.toJson(writer, value.type)

        writer.name("isTeacher")
        booleanAdapter.toJson(writer, value.isTeacher)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("angle")
        nullableFloatAdapter.toJson(writer, value.angle)

        writer.name("useGuid")
        nullableBooleanAdapter.toJson(writer, value.useGuid)

        writer.endObject()
    }

    /**
     * Names the adapter for debugging, giving GeneratedJsonAdapter(AgoraRTMItem); 34 is only the
     * builder's initial capacity.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("AgoraRTMItem")
        append(')')
    }
}
