/*
 * Converts ImageFile to and from a JSON object with the keys file_name, folder_path and
 * content_type. Reading records which keys appeared in a bit mask. When any key is missing, it
 * builds the object through Kotlin's defaults constructor, found by reflection and cached in a
 * volatile field, so absent keys get their declared defaults. Writing emits all three keys in
 * table order, with unknown keys skipped on the way in.
 */
package com.miralio.project.selvolor.data.account

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ImageFileJsonAdapter(moshi: Moshi) : JsonAdapter<ImageFile>() {
    @Volatile
    private var constructorRef: Constructor<ImageFile>? = null

    private val options = JsonReader.Options.of(
        "file_name",
        "folder_path",
        "content_type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fileName")

    override fun fromJson(reader: JsonReader): ImageFile? {
        var fileName: String? = null
        var folderPath: String? = null
        var contentType: String? = null
        reader.beginObject()
        // Bits 0 to 2 stand for file_name, folder_path and content_type, and each one is cleared
        // when its key is read. All three present gives -1 and -2 and -3 and -5 = -8, which
        // selects the plain constructor. With only file_name present the mask is -2, so folderPath
        // and contentType come from their defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName((options))) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    folderPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        return if (mask == -8) {
            ImageFile(fileName, folderPath, contentType)
        } else {
            // The signature is three String parameters, then the int mask and Kotlin's marker
            // parameter. It is looked up once and reused on later reads.
            val constructorRef: Constructor<ImageFile> = this.constructorRef
                ?: ImageFile::class.java.getDeclaredConstructor(kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructorRef.newInstance(fileName,
                folderPath,
                contentType,
                mask,
                null)
        }
    }

    /**
     * A null value throws; callers that may pass null must use nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ImageFile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file_name")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("folder_path")
        nullableStringAdapter.toJson(writer, value_.folderPath)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(ImageFile).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ImageFile").append(')')
    }
}
