/*
 * Sends a purchase verification request, fixed at construction, to the billing API and returns its
 * result unchanged.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.billing.VerifyRequest

class VerifyPurchaseCoroutine(private val billingRepository: BillingRepository, private val verifyRequest: VerifyRequest) {
    suspend operator fun invoke() =
        billingRepository.billingApi.verifyPurchase(verifyRequest)
}
