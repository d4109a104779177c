/*
 * Converts between a JSON object and QAProducts with Moshi, reading only the products key and
 * skipping all others. When that key is absent, it builds the object through the default-argument
 * constructor so the declared default applies.
 */
package com.miralio.project.selvolor.data.qa

import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class QAProductsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QAProducts>() {
    @Volatile
    private var constructorRef: Constructor<QAProducts>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("products")

    private val nullableListOfConsultInfoAdapter: JsonAdapter<List<ConsultInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ConsultInfo::class.java),
            emptySet(), "products")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): QAProducts {
        var products: List<ConsultInfo>? = null
        // Each cleared bit marks a constructor parameter that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    products = nullableListOfConsultInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 from -1 leaves -2, so this branch means the key was present, even with a
        // null value, and the primary constructor can take products as read.
        if (mask0 == -2) {
            return QAProducts(products)
        }
        // The parameter was missing: let the synthetic constructor apply its default.
        val localConstructor: Constructor<QAProducts> = this.constructorRef
            ?: QAProducts::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // mask0 is still -1 here, so bit 0 is set and the constructor substitutes the default for
        // products. The constructor lookup is cached in constructorRef for later calls.
        return localConstructor.newInstance(products, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: QAProducts?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        // The products key is written on every call, and the list is handled by the
        // List<ConsultInfo> delegate adapter.
        nullableListOfConsultInfoAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QAProducts)"
}
