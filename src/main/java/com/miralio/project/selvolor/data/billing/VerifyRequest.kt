/*
 * Holds the order id, purchase token and product id for a purchase check, serialized with
 * snake_case keys. Each field defaults to null.
 */
package com.miralio.project.selvolor.data.billing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyRequest(
    @Json(name = "order_id")
    val orderId: String? = null,
    @Json(name = "purchase_token")
    val purchaseToken: String? = null,
    @Json(name = "product_id")
    val productId: String? = null
)
