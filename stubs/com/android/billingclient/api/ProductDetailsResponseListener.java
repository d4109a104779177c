// Stand-in for Google Play Billing (com.android.billingclient.api; the Play Store is a service we stand in).
// Receives the product details asked with queryProductDetailsAsync (ProductPurchaseFlow's purchase step).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
