/*
 * Reports a finished purchase to the wrapper's billing repository with the subscribed string;
 * throws if the wrapper's context is null.
 */
package app.billing.jobs

import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.billing.BillingClientWrapper

suspend fun acknowledgeDoneStep(wrapper: BillingClientWrapper) {
    with(wrapper.billingRepo) {
        postOnFinishedPurchase(wrapper.context!!.getString(R.string.billing_subscribed))
    }
}
