// Stand-in for Google Play Billing (com.android.billingclient.api; the Play Store is a service we stand in).
// Receives the owned purchases of a product type (queryPurchasesAsync), as BillingClientWrapper / ProductPurchaseFlow
// ask after connecting.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
