/*
 * Consumes a purchase through the billing client's suspending consumePurchase, then reports the
 * outcome to the billing repository: a null message on success, a fixed failure text otherwise.
 */
package app.billing.jobs

import com.miralio.project.selvolor.billing.BillingClientWrapper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase

suspend fun consumePurchaseStep(purchase: Purchase, wrapper: BillingClientWrapper) {
    val consumeParams =
        ConsumeParams.newBuilder()
            .setPurchaseToken(requireNotNull(purchase.purchaseToken) {
                "Purchase token must be set"
            })
            .build()

    val result = wrapper.billingClient.consumePurchase(consumeParams)
    // Result string is built but not used further
    result.billingResult.toString()
    with(wrapper.billingRepo) {
        // The purchase state comes from the object passed in, not from anything the consume call
        // returns.
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        ) {
            postOnFinishedPurchase(null)
        } else {
            // Unlike the other steps, this failure text is a literal rather than a string
            // resource.
            postOnFinishedPurchase("consumePurchases fail")
        }
    }
}
