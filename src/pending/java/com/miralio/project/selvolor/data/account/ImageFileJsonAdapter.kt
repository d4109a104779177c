package com.miralio.project.selvolor.data.account

import java.lang.reflect.Constructor

import td.a0_2
import td.o_2
import td.t_2
import td.x_2

import ud.b_2

class ImageFileJsonAdapter(moshi: a0_2) : o_2<ImageFile>() {
    @Volatile
    private var constructorRef: Constructor<ImageFile>? = null

    /**
     * Index order matches the branch numbers below: 0 is file_name, 1 is folder_path, 2 is
     * content_type.
     */
    private val options = t_2.a_2.a(
        "file_name",
        "folder_path",
        "content_type"
    )

    private val nullableStringAdapter: o_2<String?> = moshi.c(String::class.java,
        emptySet(), "fileName")

    override fun b(reader: t_2): ImageFile? {
        var fileName: String? = null
        var folderPath: String? = null
        var contentType: String? = null
        reader.b()
        // Each key read clears its bit: -2 clears bit 0, -3 clears bit 1, -5 clears bit 2.
        var mask = -1
        while (reader.g()) {
            when (reader.p((options))) {
                -1 -> {
                    reader.q()
                    reader.r()
                }
                0 -> {
                    fileName = nullableStringAdapter.b(reader)
                    mask = mask and -2
                }
                1 -> {
                    folderPath = nullableStringAdapter.b(reader)
                    mask = mask and -3
                }
                2 -> {
                    contentType = nullableStringAdapter.b(reader)
                    mask = mask and -5
                }
            }
        }
        reader.d()
        // -8 is -1 with bits 0–2 cleared, meaning all three keys were read. Otherwise the mask
        // goes to the defaults constructor, so absent fields take their defaults.
        return if (mask == -8) {
            ImageFile(fileName, folderPath, contentType)
        } else {
            // Cached in the @Volatile field after the first lookup. Parameters are the three
            // Strings, then the Int mask and one extra parameter, which is passed as null.
            val constructorRef: Constructor<ImageFile> = this.constructorRef
                ?: ImageFile::class.java.getDeclaredConstructor(kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    Int::class.javaPrimitiveType, b_2.c).also { this.constructorRef = it }
            constructorRef.newInstance(fileName,
                folderPath,
                contentType,
                mask,
                null)
        }
    }

    override fun f(writer: x_2, value_: ImageFile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("file_name")
        nullableStringAdapter.f(writer, value_.fileName)
        writer.i("folder_path")
        nullableStringAdapter.f(writer, value_.folderPath)
        writer.i("content_type")
        nullableStringAdapter.f(writer, value_.contentType)
        writer.f()
    }

    /**
     * 31 = 21 for "GeneratedJsonAdapter(" + 9 for "ImageFile" + 1 for ')'.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ImageFile").append(')')
    }
}
