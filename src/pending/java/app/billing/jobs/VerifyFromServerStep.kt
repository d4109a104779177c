package app.billing.jobs

import com.miralio.project.selvolor.billing.BillingClientWrapper
import com.miralio.project.selvolor.data.billing.VerifyRequest
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import network.ApiResult
import app.model.ErrorCode

suspend fun verifyFromServerStep(
    purchase: Purchase,
    wrapper: BillingClientWrapper,
    body: VerifyRequest
) {

    // Any other type, or a null lookup, leaves result null and ends in the else branch.
    val result = when (purchase.a()?.c) {
        BillingClient.ProductType.SUBS -> wrapper.billingRepo.getBillingApi(body)
        BillingClient.ProductType.INAPP -> wrapper.billingRepo.getBillingError(body)
        else -> null
    }
    when (result) {
        is ApiResult.Success -> {
            // Result string is built but not used further
            result.value.data.toString()

            return wrapper.acknowledgePurchase(purchase)
        }

        is ApiResult.Failure -> {

            val error = wrapper.errorHandler(result)

            // A DATA_DUPLICATE failure still leads to acknowledgement; other failures emit the
            // handler's message.
            if (error.code == ErrorCode.DATA_DUPLICATE.code) {

                return wrapper.acknowledgePurchase(purchase)
            }

            return wrapper.emitError(error.message, false)
        }

        else -> {
            return wrapper.emitError(null, consumable = false)
        }
    }

}
