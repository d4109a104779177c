/*
 * Acts as a suspend block that passes the billing view model's purchaseResult flow to collectFlow,
 * with a SubscriptionResultSuspend bound to the same fragment as the handler.
 */
package app.billing.fragments

import com.miralio.project.selvolor.views.billing.SubscriptionFragment
import util.collectFlow
import kotlinx.coroutines.CoroutineScope

class SubscriptionMessageCollector(
    private val subscriptionFragment: SubscriptionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = subscriptionFragment.billingViewModel.purchaseResult
        val subscriptionResultSuspend = SubscriptionResultSuspend(subscriptionFragment, null)
        // invoke returns only when collectFlow does.
        stateFlow.collectFlow(subscriptionResultSuspend)
    }
}
