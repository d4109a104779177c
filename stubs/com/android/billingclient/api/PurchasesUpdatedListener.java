// Stand-in for Google Play Billing (com.android.billingclient.api; the Play Store is a service we stand in).
// Implemented by BillingClientWrapper; receives, on the main looper, the outcome of each launchBillingFlow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
