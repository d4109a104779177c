/*
 * Routes each purchase in turn: a non-purchased one emits a pending error, an acknowledged one
 * goes to acknowledgePurchase, and any other is verified through verifyFromServerStep.
 */
package app.billing.jobs

import android.text.TextUtils
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.billing.BillingClientWrapper
import com.miralio.project.selvolor.data.billing.VerifyRequest
import com.android.billingclient.api.Purchase

suspend fun verifyPurchasesStep(purchases: List<Purchase>, wrapper: BillingClientWrapper) {

    purchases.forEach {

        // return@forEach only skips to the next purchase; an empty list does nothing.
        if (it.purchaseState != Purchase.PurchaseState.PURCHASED) {
            wrapper.emitError(
                wrapper.context!!.getString(
                    R.string.billing_pending
                ),
                false
            )
            return@forEach
        }

        if (it.isAcknowledged) {

            return@forEach BillingClientWrapper.acknowledgePurchase(wrapper, it)
        }

        // Empty order ids become null, and only the first product is sent, or null when there is
        // none.
        val body = VerifyRequest(
            if (TextUtils.isEmpty(it.orderId)) null else it.orderId,
            it.purchaseToken,
            if (it.products.count() > 0) it.products.first() else null,
        )

        verifyFromServerStep(it, wrapper, body)

    }

}
