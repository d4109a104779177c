// Stand-in for Google Play Billing (com.android.billingclient.api; the Play Store is a service we stand in).
// Implemented by BillingClientWrapper; told, on the main looper, when the client has connected.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
