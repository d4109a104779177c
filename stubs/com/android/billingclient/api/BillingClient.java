// Stand-in for Google Play Billing's BillingClient (com.android.billingclient.api; the Play Store is a service we
// stand in, see PlayStore). Used by BillingClientWrapper (connect, query purchases, acknowledge, end), its
// ProductPurchaseFlow (query product details, launch the purchase flow) and ConsumePurchaseStep (consume).
// As the real client does, it reports every result through the listener on the main looper. A purchase flow is
// answered by PlayStore: unpaid (USER_CANCELED) unless a test installed a responder that returns a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /**
     * Only part of the real set: the real annotation also defines codes such as
     * FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE and NETWORK_ERROR, which
     * this stub never reports.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile int state = DISCONNECTED;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return state == CONNECTED;
    }

    public void startConnection(BillingClientStateListener listener) {
        if (state == CONNECTED) {
            post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        } else if (state == CONNECTING) {
            post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client is already in the process of connecting to billing service.")));
        } else if (state == CLOSED) {
            post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused. Please create another instance.")));
        } else {
            // No service is bound here, unlike the real client. Setup always succeeds on the next
            // main-looper turn, and onBillingServiceDisconnected is never called.
            state = CONNECTING;
            post(() -> {
                if (state != CONNECTING) return;
                state = CONNECTED;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            });
        }
    }

    /**
     * Only changes the state, unlike the real client, which also unbinds its service connection.
     */
    public void endConnection() {
        state = CLOSED;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = PlayStore.purchases(params.getProductType());
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails found = PlayStore.productDetails(product.productId, product.productType);
            if (found != null) details.add(found);
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /**
     * Starts a purchase flow. The returned result says whether it started; its outcome reaches the
     * PurchasesUpdatedListener: the purchase (OK) when the store's responder returns one, USER_CANCELED when not
     * paid, ITEM_ALREADY_OWNED when the product is owned already.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return reportFlow(disconnected());
        if (activity == null) {
            return reportFlow(result(BillingResponseCode.DEVELOPER_ERROR, "An activity is needed to show the purchase flow."));
        }
        BillingFlowParams.ProductDetailsParams productParams = params.getProductDetailsParamsList().get(0);
        ProductDetails product = productParams.getProductDetails();
        if (PlayStore.owns(product.getProductId())) {
            return reportFlow(result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned."));
        }
        PlayStore.Request request = new PlayStore.Request(product, productParams.getOfferToken(),
                params.getObfuscatedAccountId(), params.getObfuscatedProfileId(), context.getPackageName());
        // Nothing is shown on the activity, unlike the real client, which opens the Play purchase
        // screen. Here the outcome comes only from PlayStore.purchase.
        post(() -> {
            Purchase purchase = PlayStore.purchase(request);
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow."), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
                        Collections.singletonList(purchase));
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result;
        if (!isReady()) {
            result = disconnected();
        } else if (TextUtils.isEmpty(params.getPurchaseToken())) {
            result = result(BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid purchase token.");
        } else if (!PlayStore.acknowledge(params.getPurchaseToken())) {
            result = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        } else {
            result = result(BillingResponseCode.OK, "");
        }
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        BillingResult result;
        if (!isReady()) {
            result = disconnected();
        } else if (TextUtils.isEmpty(token)) {
            result = result(BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid purchase token.");
        } else if (!PlayStore.consume(token)) {
            result = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        } else {
            result = result(BillingResponseCode.OK, "");
        }
        post(() -> listener.onConsumeResponse(result, token));
    }

    /** A flow that did not start is reported to the PurchasesUpdatedListener too, as the real client does. */
    private BillingResult reportFlow(BillingResult result) {
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return result;
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static String responseCodeName(int code) {
        switch (code) {
            case BillingResponseCode.SERVICE_DISCONNECTED: return "SERVICE_DISCONNECTED";
            case BillingResponseCode.OK: return "OK";
            case BillingResponseCode.USER_CANCELED: return "USER_CANCELED";
            case BillingResponseCode.ITEM_UNAVAILABLE: return "ITEM_UNAVAILABLE";
            case BillingResponseCode.DEVELOPER_ERROR: return "DEVELOPER_ERROR";
            case BillingResponseCode.ERROR: return "ERROR";
            case BillingResponseCode.ITEM_ALREADY_OWNED: return "ITEM_ALREADY_OWNED";
            case BillingResponseCode.ITEM_NOT_OWNED: return "ITEM_NOT_OWNED";
            default: return "RESPONSE_CODE_" + code;
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingOneTimePurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingOneTimePurchases = true;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            pendingOneTimePurchases = params.isEnabledForOneTimeProducts();
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingOneTimePurchases) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(context, listener);
        }
    }
}
