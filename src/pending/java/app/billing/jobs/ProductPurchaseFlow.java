/*
 * Handles a purchase-list callback for one product: a non-empty list is passed to the wrapper's
 * handlePurchases, while an empty list leads to a product-details query for the stored product.
 * The query parameters are put together field by field and then checked in order: the type must
 * not be first_party, the id and type must be set, the list must not be empty, and all entries
 * must share one type. The billing client then either schedules the query, and the method returns
 * while AcknowledgePurchaseStep waits to be called, or the method hands that step a result with an
 * empty details list itself.
 */
package app.billing.jobs;

import android.app.Activity;

import androidx.appcompat.widget.j_2;

import adapters.ViewBindingAdapter;

import collections.CoroutineUtils;

import com.miralio.project.selvolor.billing.BillingClientWrapper;
import com.miralio.project.selvolor.data.billing.Product;
import com.google.android.gms.internal.play_billing.e4_2;
import com.google.android.gms.internal.play_billing.t_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import listeners.CommentReportClickListener;
import listeners.ReplyCommentClickHandler;

import runtime.Intrinsics;

public final class ProductPurchaseFlow {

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

    public final void onPurchasesUpdated(com.android.billingclient.api.c_2 billingResult, List purchaseList) {
        Intrinsics.checkNotNullParameter("$type", productType);
        BillingClientWrapper billingClientWrapper = billingWrapper;
        Intrinsics.checkNotNullParameter("this$0", billingClientWrapper);
        Intrinsics.checkNotNullParameter("billingResult", billingResult);
        Intrinsics.checkNotNullParameter("purchaseList", purchaseList);
        billingResult.toString();
        purchaseList.toString();

        // At least one purchase means those purchases are handled and no details query is made.
        if(!purchaseList.isEmpty()) {
            billingClientWrapper.handlePurchases(billingResult, purchaseList);
        } else {
            // A null product turns an empty purchase list into a silent no-op.
            if(product != null) {
                com.android.billingclient.api.e_2.a_2 builder = new com.android.billingclient.api.e_2.a_2();

                String str = "";
                com.android.billingclient.api.e_2.b_2.a_2 productBuilder = new com.android.billingclient.api.e_2.b_2.a_2();
                String productId = product.getProductId();
                productBuilder.a = productId == null ? str : productId;
                productBuilder.b = product.getBillingType();

                // No document id can be set on this builder, so a product whose billing type is
                // "first_party" always throws here.
                if ("first_party".equals(productBuilder.b)) {
                    throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                }

                if (productBuilder.a == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }

                // A product whose getBillingType returns null is rejected before any list is
                // built.
                if (productBuilder.b == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }

                List<com.android.billingclient.api.e_2.b_2> asList = CoroutineUtils.listOf(new com.android.billingclient.api.e_2.b_2(productBuilder));

                if (asList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }

                // Gathers the distinct product types, leaving out "play_pass_subs"; for example
                // "subs" with "inapp" gives a set size of 2 and throws, while "subs" with
                // "play_pass_subs" gives 1 and passes.
                HashSet hashSet = new HashSet();

                for (com.android.billingclient.api.e_2.b_2 productEntry : asList) {
                    if (!"play_pass_subs".equals(productEntry.b)) {
                        hashSet.add(productEntry.b);
                    }
                }

                if (hashSet.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }

                builder.a = e4_2.t(asList);
                com.android.billingclient.api.e_2 params = new com.android.billingclient.api.e_2(builder);

                com.android.billingclient.api.a_2 billingClient = billingClientWrapper.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }

                // This step receives a result and a details list, either later from the scheduled
                // query or directly at the end of this method.
                AcknowledgePurchaseStep finalResponse = new AcknowledgePurchaseStep(billingClientWrapper, activity, product, 0);

                String str2 = "BillingClient";
                com.android.billingclient.api.c_2 result = null;
                ArrayList details = null;
                // When H() returns false, no query is made: the preset result f_2.j is logged and
                // passed on with an empty list.
                if (!billingClient.H()) {
                    j_2 logger = billingClient.A;
                    result = com.android.billingclient.api.f_2.j;
                    logger.k(ViewBindingAdapter.createLogEntry(2, 7, result));
                    details = new ArrayList<>();
                } else if (!billingClient.K) {
                    t_2.e(str2, "Querying product details is not supported.");
                    j_2 logger = billingClient.A;
                    result = com.android.billingclient.api.f_2.o;
                    logger.k(ViewBindingAdapter.createLogEntry(20, 7, result));
                    details = new ArrayList<>();
                } else {
                    // A non-null task means the query was scheduled and the listener will be called later
                    if(billingClient.O(new CommentReportClickListener(billingClient, params, finalResponse, 0), 30000L, new ReplyCommentClickHandler(billingClient, 0, finalResponse), billingClient.I()) != null) {
                        return;
                    }

                    // Scheduling returned null, so the result from M() is logged and reported as a
                    // failure with no details.
                    result = billingClient.M();
                    billingClient.A.k(ViewBindingAdapter.createLogEntry(25, 7, result));
                    details = new ArrayList<>();
                }

                // All three unscheduled branches end here, so in those cases the step is called
                // once, on the thread running this callback.
                finalResponse.b(result, details);
            }
        }
    }
}
