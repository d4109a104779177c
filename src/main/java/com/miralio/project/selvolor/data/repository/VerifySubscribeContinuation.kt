/*
 * Sends a subscription verification request through billingApi on the IO dispatcher and returns
 * that call's result to the suspended caller.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.billing.VerifyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun BillingRepository.verifySubscribe(verifyRequest: VerifyRequest) =
    withContext(Dispatchers.IO) {
        billingApi.verifySubscribe(
            verifyRequest
        )
    }
