/*
 * Turns a billing result and a purchase into a finished-purchase report: a null message on
 * success, the subscribe-fail string otherwise.
 */
package app.billing.jobs

import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.billing.BillingClientWrapper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

suspend fun acknowledgePurchaseStep(
    billingResult: BillingResult,
    purchase: Purchase,
    wrapper: BillingClientWrapper
) {
    with(wrapper.billingRepo) {
        // Both checks must pass, so an OK response for a purchase not yet PURCHASED still reports
        // failure.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        ) {
            postOnFinishedPurchase(null)
        } else {
            postOnFinishedPurchase(wrapper.context!!.getString(R.string.billing_subscribe_fail))
        }
    }
}
