package app.billing.fragments

import kotlinx.coroutines.CoroutineScope
import util.collectFlow

/**
 * Loads the store's products (SystemDataObserver starts it once the system data has arrived) and
 * hands every list to QueryProductSuspend, which rebuilds the product list from it.
 */
class LoadStateObserver(private val fragment: StorePointFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.billingViewModel.value.availableProducts
            .collectFlow(QueryProductSuspend(fragment, null))
    }
}
