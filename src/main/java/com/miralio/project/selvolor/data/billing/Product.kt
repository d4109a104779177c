/*
 * Describes a store product that Moshi's generated adapter fills from snake_case JSON. Absent keys
 * take the constructor defaults: null for the strings and 0 for the three amounts. It also derives
 * a diamond icon, a billing type and a price text for the UI.
 */
package com.miralio.project.selvolor.data.billing

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import app.model.ProductType
import com.miralio.project.selvolor.R
import java.text.DecimalFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
  @Json(name = "product_id")
  var productId: String? = null,
  @Json(name = "display_name")
  val displayName: String? = null,
  @Json(name = "wording")
  val wording: String? = null,
  @Json(name = "purchase_channel")
  val purchaseChannel: String? = null,
  @Json(name = "price_tag")
  val priceTag: String? = null,
  @Json(name = "currency")
  val currency: String? = null,
  @Json(name = "diamond_amount")
  val diamondAmount: Int? = 0,
  @Json(name = "points_amount")
  val pointsAmount: Int? = 0,
  @Json(name = "price")
  val price: Int? = 0,
  @Json(name = "product_type")
  val productType: String? = null
) {
  /**
   * Only diamond amounts of 34, 109 and 768 have icons. Any other amount, or null, returns null
   * without touching resources.
   */
  fun getDiamondIcon(context: Context): Drawable? {
    val resId = when(diamondAmount) {
      34 -> R.drawable.btn_store_diamond_34
      109 -> R.drawable.btn_store_diamond_109
      768 -> R.drawable.btn_store_diamond_768
      else -> null
    }
    return resId?.let { ContextCompat.getDrawable(context, it) }
  }

  // Billing SKU type: "subs" for VIP subscriptions, "inapp" otherwise
  val billingType: String
    get() = if (productType == ProductType.subscribe_vip.toString())
      "subs" else "inapp"

  /**
   * A null price formats as 0. The "#,###" pattern groups thousands, so 12345 becomes "12,345"
   * with the default locale's separator. The result is placed into the string resource and parsed
   * as legacy-mode HTML into styled text.
   */
  fun getFormattedPrice(context: Context): Spanned {
    val str = DecimalFormat("#,###").format(price ?: 0)
    val t = context.getString(R.string.store_point_price, str)
    return Html.fromHtml(t, Html.FROM_HTML_MODE_LEGACY)
  }
}
