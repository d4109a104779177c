/*
 * Exposes the billing repository's purchase, error and finished-purchase streams, plus the list of
 * available products, to the UI. The product list is fetched each time collection starts. If the
 * fetch fails, the error is posted back to the repository and the list keeps its last value.
 */
package com.miralio.project.selvolor.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miralio.project.selvolor.data.billing.Product
import com.miralio.project.selvolor.data.repository.AvailableProductsCoroutine
import com.miralio.project.selvolor.data.repository.BillingRepository
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import com.slack.eithernet.ApiResult

class BillingViewModel(
    val billingRepo: BillingRepository,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    val productsState = billingRepo.purchase
    val errorState = billingRepo.billingError
    /**
     * Starts as emptyList(). The upstream stops 5 s after the last collector leaves, so collecting
     * again within that time reuses the fetched list without a new call.
     */
    val availableProducts = flow {
        // The repository call runs on IO; emission happens back in the collecting context. An
        // empty type asks for the products of every type.
        when (val result = withContext(Dispatchers.IO) { AvailableProductsCoroutine(billingRepo, "")() }) {
            is ApiResult.Success -> {
                // A null data field is emitted as an empty list.
                result.value.data.also { products ->
                    emit(products ?: emptyList())
                    products.toString()
                }
            }
            is ApiResult.Failure -> {
                // Nothing is emitted here; the converted error goes to the repository's billing
                // error post instead.
                errorHandler.toErrorResponse(result).also { errorResponse ->
                    billingRepo.postBillingError(errorResponse)
                }
            }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )
    val purchaseResult = billingRepo.onFinishedPurchase
}
