/*
 * Play Billing reports the acknowledge result through a listener callback. This class moves the
 * follow-up step into a coroutine on the wrapper's scope, so that step can suspend and do blocking
 * work away from the callback's thread.
 */
package app.billing.jobs

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.miralio.project.selvolor.billing.BillingClientWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the outcome of acknowledging a subscription (BillingClientWrapper.acknowledgePurchase)
 * and hands it to acknowledgePurchaseStep on Dispatchers.IO.
 */
class AcknowledgeCallback(
    private val wrapper: BillingClientWrapper,
    private val purchase: Purchase
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // launch returns at once, so the listener never waits. The purchase captured at
        // construction is the one this result belongs to.
        wrapper.scope.launch(Dispatchers.IO) {
            acknowledgePurchaseStep(billingResult, purchase, wrapper)
        }
    }
}
