// Stand-in for Google Play Billing (com.android.billingclient.api; the Play Store is a service we stand in).
// Receives the outcome of consumeAsync (through consumePurchase in ConsumePurchaseStep).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
