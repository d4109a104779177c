package app.billing.jobs

import com.miralio.project.selvolor.billing.BillingClientWrapper
import com.miralio.project.selvolor.data.billing.VerifyRequest
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.miralio.project.selvolor.data.repository.VerifyPurchaseCoroutine
import com.miralio.project.selvolor.data.repository.verifySubscribe
import com.slack.eithernet.ApiResult
import app.model.ErrorCode

suspend fun verifyFromServerStep(
    purchase: Purchase,
    wrapper: BillingClientWrapper,
    body: VerifyRequest
) {

    // Any other type, or a null lookup, leaves result null and ends in the else branch.
    // The product type is the purchase's obfuscated account id (see LaunchPurchaseStep).
    val result = when (purchase.accountIdentifiers?.obfuscatedAccountId) {
        BillingClient.ProductType.SUBS -> wrapper.billingRepo.verifySubscribe(body)
        BillingClient.ProductType.INAPP -> VerifyPurchaseCoroutine(wrapper.billingRepo, body)()
        else -> null
    }
    when (result) {
        is ApiResult.Success -> {
            // Result string is built but not used further
            result.value.data.toString()

            return BillingClientWrapper.acknowledgePurchase(wrapper, purchase)
        }

        is ApiResult.Failure -> {

            val error = wrapper.errorHandler.toErrorResponse(result)

            // A DATA_DUPLICATE failure still leads to acknowledgement; other failures emit the
            // handler's message.
            if (error.errorCode == ErrorCode.DATA_DUPLICATE.getValue()) {

                return BillingClientWrapper.acknowledgePurchase(wrapper, purchase)
            }

            wrapper.emitError(error.errorMsg, false)
        }

        else -> {
            wrapper.emitError(null, isConsumable = false)
        }
    }

}
