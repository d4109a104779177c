/*
 * Asks the billing API for products of the given type on each invocation.
 */
package com.miralio.project.selvolor.data.repository

class AvailableProductsCoroutine(private val billingRepository: BillingRepository, private val type: String) {
    suspend operator fun invoke() =
        billingRepository.billingApi.getProducts(type = type)
}
