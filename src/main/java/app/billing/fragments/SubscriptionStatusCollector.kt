/*
 * Acts as a suspend block that passes the billing view model's errorState flow to collectFlow,
 * with a SubscriptionErrorSuspend bound to the same fragment as the handler.
 */
package app.billing.fragments

import com.miralio.project.selvolor.views.billing.SubscriptionFragment
import util.collectFlow
import kotlinx.coroutines.CoroutineScope

class SubscriptionStatusCollector(
    private val subscriptionFragment: SubscriptionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sharedFlow = subscriptionFragment.billingViewModel.errorState
        val subscriptionErrorSuspend = SubscriptionErrorSuspend(subscriptionFragment, null)
        // The scope argument is not used; the caller's coroutine decides how long collection runs.
        sharedFlow.collectFlow(subscriptionErrorSuspend)
    }
}
