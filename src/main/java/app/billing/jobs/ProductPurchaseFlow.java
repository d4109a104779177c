/*
 * Takes the result of an owned-purchases query for one product and chooses between two paths:
 * purchases that came back go to the wrapper's handlePurchases, and an empty list starts a
 * product-details query for the stored product. The details query is built from the product's id
 * and billing type and is sent through the wrapper's billing client, with LaunchPurchaseStep as
 * the listener. The four fields are set once in the constructor and read only inside the callback,
 * and the wrapper's billingClient must already be set when that callback runs.
 */
package app.billing.jobs;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.miralio.project.selvolor.billing.BillingClientWrapper;
import com.miralio.project.selvolor.data.billing.Product;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the owned purchases of one product type (BillingClientWrapper.launchBillingFlow).
 */
public final class ProductPurchaseFlow implements PurchasesResponseListener {

    public final String productType;

    public final BillingClientWrapper billingWrapper;

    public final Product product;

    public final Activity activity;

    public ProductPurchaseFlow(String str, BillingClientWrapper billingClientWrapper, Product product, Activity activity) {
        this.productType = str;
        this.billingWrapper = billingClientWrapper;
        this.product = product;
        this.activity = activity;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchaseList) {
        // Each check fails at once on a null argument or captured value, before any billing work
        // starts.
        Intrinsics.checkNotNullParameter(productType, "$type");
        BillingClientWrapper billingClientWrapper = billingWrapper;
        Intrinsics.checkNotNullParameter(billingClientWrapper, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        billingResult.toString();
        purchaseList.toString();

        // Existing purchases take priority: when at least one comes back, no new purchase flow is
        // started.
        if(!purchaseList.isEmpty()) {
            billingClientWrapper.handlePurchases(billingResult, purchaseList);
        } else {
            // With no product stored, an empty purchase list ends the callback with no query and
            // no result passed on.
            if(product != null) {
                String str = "";
                String productId = product.getProductId();
                // A null product id becomes an empty string, and an empty id passes through.
                QueryProductDetailsParams.Product productEntry = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId == null ? str : productId)
                        .setProductType(product.getBillingType())
                        .build();

                // The query always holds exactly this one product entry.
                List<QueryProductDetailsParams.Product> asList = CollectionsKt.listOf(productEntry);
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(asList).build();

                BillingClient billingClient = billingClientWrapper.billingClient;
                // A billingClient that was never assigned raises
                // UninitializedPropertyAccessException here, so the query is never sent.
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }

                // This step receives the product details once and starts the purchase flow.
                LaunchPurchaseStep finalResponse = new LaunchPurchaseStep(billingClientWrapper, activity, product);
                // The call returns at once, and the step runs later when the details arrive.
                billingClient.queryProductDetailsAsync(params, finalResponse);
            }
        }
    }
}
