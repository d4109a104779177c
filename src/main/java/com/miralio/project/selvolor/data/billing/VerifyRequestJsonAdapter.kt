/*
 * Converts VerifyRequest to and from a JSON object with the keys order_id, purchase_token and
 * product_id, all read as nullable strings. fromJson records in a bit mask which keys appeared.
 * That mask then picks either the plain constructor or the reflective default-argument constructor
 * cached in constructorRef. toJson writes the three keys back in the same fixed order.
 */
package com.miralio.project.selvolor.data.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class VerifyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyRequest>() {

    /**
     * The position of each name here is the value selectName returns, so this list must stay in
     * step with the when branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("order_id", "purchase_token", "product_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    @Volatile
    private var constructorRef: Constructor<VerifyRequest>? = null

    override fun fromJson(reader: JsonReader): VerifyRequest {
        var orderId: String? = null
        var purchaseToken: String? = null
        var productId: String? = null

        reader.beginObject()
        // Starts with every bit set, and reading a key clears its bit (order_id 1, purchase_token
        // 2, product_id 4); a repeated key overwrites the value but leaves the mask unchanged.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    purchaseToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 means all three low bits were cleared. With only order_id and product_id present,
        // mask ends at -6 and bit 2 stays set, so the default-argument constructor, looked up once
        // and then reused, gives purchaseToken its declared default.
        return if (mask == -8) {
            VerifyRequest(orderId, purchaseToken, productId)
        } else {
            val ctor = constructorRef ?: VerifyRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            ctor.newInstance(orderId, purchaseToken, productId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: VerifyRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("purchase_token")
        nullableStringAdapter.toJson(writer, value.purchaseToken)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyRequest)"
}
