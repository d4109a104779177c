// Stand-in for Google Play Billing (com.android.billingclient.api; the Play Store is a service we stand in).
// Receives the outcome of acknowledgePurchase (BillingClientWrapper.acknowledgePurchase for subscriptions).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
