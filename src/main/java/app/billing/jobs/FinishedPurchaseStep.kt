/*
 * Posts a finished purchase to the repository: a null message on success, an error message
 * otherwise.
 */
package app.billing.jobs

import com.miralio.project.selvolor.billing.BillingClientWrapper
import com.miralio.project.selvolor.R

suspend fun finishedPurchaseStep(
    errorMsg: String?,
    wrapper: BillingClientWrapper,
    success: Boolean?
) {
    // A null errorMsg falls back to billing_fail; this runs even on success, so context must be
    // non-null regardless.
    val errMessage = errorMsg ?: wrapper.context!!.getString(R.string.billing_fail)
    with(wrapper.billingRepo) {
        // A null success counts as failure, the same as false.
        if (success == true) postOnFinishedPurchase(null) else postOnFinishedPurchase(errMessage)
    }
}
