package app.billing.jobs

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.miralio.project.selvolor.billing.BillingClientWrapper
import com.miralio.project.selvolor.data.GetUserIdCoroutine
import com.miralio.project.selvolor.data.billing.Product
import kotlinx.coroutines.runBlocking

/**
 * Receives the details of the product to buy (ProductPurchaseFlow) and starts Play's purchase
 * flow for it: a subscription with its first offer. The outcome comes back to
 * BillingClientWrapper.onPurchasesUpdated; a product Play does not know ends in the failure
 * message.
 */
class LaunchPurchaseStep(
    private val wrapper: BillingClientWrapper,
    private val activity: Activity?,
    private val product: Product
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        val details = productDetailsList.firstOrNull()
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || details == null) {
            wrapper.emitError(null, false)
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .apply { details.subscriptionOfferDetails?.firstOrNull()?.let { setOfferToken(it.offerToken) } }
            .build()
        // Play hands both ids back on the purchase: the user id as its profile id (only the
        // user's own purchases are processed) and the product type as its account id (consume or
        // acknowledge is picked by it).
        val userId = runBlocking { GetUserIdCoroutine(wrapper.dataStore) }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .setObfuscatedAccountId(product.billingType)
            .setObfuscatedProfileId(userId)
            .build()
        wrapper.billingClient.launchBillingFlow(activity, flowParams)
    }
}
