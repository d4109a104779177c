/*
 * Posts a purchased product to the billing repository, and does nothing when the product is null.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.billing.Product
import com.miralio.project.selvolor.viewmodels.BillingViewModel

suspend fun purchaseCollector(purchase: Product?, viewModel: BillingViewModel) {
    purchase?.let {
        viewModel.billingRepo.postPurchase(it)
    }
}
