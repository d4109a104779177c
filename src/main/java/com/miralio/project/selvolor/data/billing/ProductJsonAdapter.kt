/*
 * Converts Product to and from JSON for Moshi using the same scheme as the other generated
 * adapters. Keys are matched by index, each read clears a mask bit, and the mask chooses between
 * the plain constructor and a cached reflective defaults constructor. Because absence and explicit
 * null are treated differently, a missing amount becomes 0 but a null amount stays null.
 */
package com.miralio.project.selvolor.data.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Product>() {

  /**
   * The index of each key is the mask bit it clears in fromJson, so this order must match the when
   * branches and the constructor arguments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "display_name",
      "wording", "purchase_channel", "price_tag", "currency", "diamond_amount", "points_amount",
      "price", "product_type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "diamondAmount")

  /**
   * Holds the defaults constructor after its first reflective lookup, and volatile publishes it to
   * other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Product>? = null

  /**
   * A capacity of 29 is exact: 21 for the prefix, 7 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Product").append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): Product {
    var productId: String? = null
    var displayName: String? = null
    var wording: String? = null
    var purchaseChannel: String? = null
    var priceTag: String? = null
    var currency: String? = null
    // Null here is only a placeholder. If diamond_amount never appears, its bit stays set and the
    // constructor default of 0 is used instead.
    var diamondAmount: Int? = null
    var pointsAmount: Int? = null
    var price: Int? = null
    var productType: String? = null
    // All bits start set. With all ten keys read, bits 0 to 9 are clear, giving -1 with 1023
    // cleared, which is -1024.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        1 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          wording = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          purchaseChannel = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          priceTag = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          diamondAmount = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          pointsAmount = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          productType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
      }
    }
    reader.endObject()
    // All 10 properties present: use the primary constructor, otherwise the defaults constructor
    return if (mask == -1024) {
      Product(
          productId = productId,
          displayName = displayName,
          wording = wording,
          purchaseChannel = purchaseChannel,
          priceTag = priceTag,
          currency = currency,
          diamondAmount = diamondAmount,
          pointsAmount = pointsAmount,
          price = price,
          productType = productType
      )
    } else {
      // The parameters are the ten property types, then the mask int and the marker type, which
      // selects Kotlin's synthetic defaults constructor. For example, with only product_id and
      // price present, bits 0 and 8 are clear, so the strings default to null and both other
      // amounts to 0.
      val localConstructor: Constructor<Product> = this.constructorRef ?:
      Product::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask goes in the int slot so the constructor can apply defaults for set bits, and null
      // fills the marker slot.
      localConstructor.newInstance(
          productId,
          displayName,
          wording,
          purchaseChannel,
          priceTag,
          currency,
          diamondAmount,
          pointsAmount,
          price,
          productType,
          mask,
          null
      )
    }
  }

  /**
   * Throws on a null Product instead of writing JSON null. Otherwise it writes all ten keys in
   * options order, and null fields follow the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Product?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value.productId)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("wording")
    nullableStringAdapter.toJson(writer, value.wording)
    writer.name("purchase_channel")
    nullableStringAdapter.toJson(writer, value.purchaseChannel)
    writer.name("price_tag")
    nullableStringAdapter.toJson(writer, value.priceTag)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("diamond_amount")
    nullableIntAdapter.toJson(writer, value.diamondAmount)
    writer.name("points_amount")
    nullableIntAdapter.toJson(writer, value.pointsAmount)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.price)
    writer.name("product_type")
    nullableStringAdapter.toJson(writer, value.productType)
    writer.endObject()
  }
}
