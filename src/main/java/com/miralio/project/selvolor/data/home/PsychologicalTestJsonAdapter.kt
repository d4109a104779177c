/*
 * Converts PsychologicalTest to and from JSON objects using Moshi's streaming API. fromJson sends
 * each of the nine known names to a type-specific adapter, marks each name it reads by clearing a
 * bit in mask0, and rejects an explicit null for the two list fields. When all nine names were
 * present it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor,
 * looked up once by reflection and cached, so absent fields take their declared defaults. toJson
 * writes all nine names in a fixed order.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PsychologicalTestJsonAdapter(moshi: Moshi) : JsonAdapter<PsychologicalTest>() {
    @Volatile
    private var constructorRef: Constructor<PsychologicalTest>? = null

    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches 0 to 8 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
                "status",
                "title",
                "title_img",
                "type",
                "price",
                "body",
                "body_img_array",
                "answer",
                "payment_completed")
    /**
     * Shared by status and isPaid. The string label in each adapter call is used only in Moshi
     * error messages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(java.lang.Boolean::class.java, emptySet(), "status")
    /**
     * Shared by title, titleImage, type and testContent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(java.lang.Integer::class.java, emptySet(), "price")
    /**
     * Built with Types.newParameterizedType so Moshi knows the element type of the list, not just
     * a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
                Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(),
                "testImages")
    /**
     * Each answer element is handled by whatever adapter Moshi supplies for PsychologicalAnswer.
     */
    private val listOfPsychologicalAnswerAdapter: JsonAdapter<List<PsychologicalAnswer>> =
        moshi.adapter(
                Types.newParameterizedType(List::class.java, PsychologicalAnswer::class.java),
                emptySet(),
                "answers")

    override fun toString(): String = "GeneratedJsonAdapter(PsychologicalTest)"

    override fun fromJson(reader: JsonReader): PsychologicalTest {
        var status: Boolean? = null
        var title: String? = null
        var titleImage: String? = null
        var type: String? = null
        var price: Int? = null
        var testContent: String? = null
        var testImages: List<String>? = null
        var answers: List<PsychologicalAnswer>? = null
        var isPaid: Boolean? = null
        // Each bit cleared marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    titleImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    price = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    testContent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // The list properties are non-null in the model, so a JSON null here throws
                    // through Util.unexpectedNull, naming both the property and the JSON key. An
                    // absent key is accepted and leads to the empty default.
                    testImages =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "testImages", "body_img_array", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    answers =
                        listOfPsychologicalAnswerAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("answers", "answer", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isPaid = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the nine bits 0x1 through 0x100 from -1 leaves -512, so this branch means every
        // name was read. The list casts cannot fail, because branches 6 and 7 clear their bits
        // only after a non-null read.
        if (mask0 == -512) {
            return PsychologicalTest(
                    status = status,
                    title = title,
                    titleImage = titleImage,
                    type = type,
                    price = price,
                    testContent = testContent,
                    testImages = testImages as List<String>,
                    answers = answers as List<PsychologicalAnswer>,
                    isPaid = isPaid)
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in.
            val localConstructor: Constructor<PsychologicalTest> =
                this.constructorRef
                    ?: PsychologicalTest::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup above uses object types for the nullable Boolean and Int parameters,
            // matching how Kotlin compiles Boolean? and Int?, followed by a primitive int mask and
            // the marker. Example: JSON holding only "title" and "answer" leaves mask0 = -1 & ~0x2
            // & ~0x80 = -131, so the other seven parameters, including testImages, get their
            // defaults.
            return localConstructor.newInstance(
                    status, title, titleImage, type, price, testContent, testImages, answers, isPaid, mask0, null)
        }
    }

    /**
     * Emits all nine names. Null scalars are kept or dropped according to the writer's
     * serializeNulls setting, and the two lists are always written because the model holds them
     * non-null. Passing a null PsychologicalTest throws.
     */
    override fun toJson(writer: JsonWriter, value: PsychologicalTest?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("title_img")
        nullableStringAdapter.toJson(writer, value.titleImage)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.testContent)
        writer.name("body_img_array")
        listOfStringAdapter.toJson(writer, value.testImages)
        writer.name("answer")
        listOfPsychologicalAnswerAdapter.toJson(writer, value.answers)
        writer.name("payment_completed")
        nullableBooleanAdapter.toJson(writer, value.isPaid)
        writer.endObject()
    }
}
