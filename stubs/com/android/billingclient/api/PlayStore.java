// Stand-in for the Google Play Store's billing service, behind the BillingClient stand-in (used through
// BillingClientWrapper and the billing jobs). It lists products (prices from products.json beside this class, no
// network), keeps this process's owned purchases (acknowledge, consume) and answers purchase flows.
// Every purchase flow is answered UNPAID (reported as USER_CANCELED) unless a test installs a Responder that returns
// a Purchase; nothing in the app or the stand-ins makes a purchase paid.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlayStore {

    /** Answers a purchase flow the way the buyer and Play would. */
    public interface Responder {
        /** Returns the purchase Play made for this flow, or null when nothing was paid. */
        Purchase respond(Request request);
    }

    /** One purchase flow as launchBillingFlow hands it to Play. */
    public static final class Request {
        private final ProductDetails productDetails;
        private final String offerToken;
        private final String obfuscatedAccountId;
        private final String obfuscatedProfileId;
        private final String packageName;

        Request(ProductDetails productDetails, String offerToken, String obfuscatedAccountId,
                String obfuscatedProfileId, String packageName) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
            this.obfuscatedAccountId = obfuscatedAccountId;
            this.obfuscatedProfileId = obfuscatedProfileId;
            this.packageName = packageName;
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public String getObfuscatedAccountId() {
            return obfuscatedAccountId;
        }

        public String getObfuscatedProfileId() {
            return obfuscatedProfileId;
        }

        public String getPackageName() {
            return packageName;
        }
    }

    private static final Responder UNPAID = request -> null;

    private static Responder responder = UNPAID;
    /** Owned purchases by purchase token, with their product type. */
    private static final Map<String, Owned> OWNED = new LinkedHashMap<>();
    private static JSONObject catalogue;

    private PlayStore() {
    }

    /** Installs the responder for later purchase flows; null restores the default (unpaid). */
    public static synchronized void setResponder(Responder newResponder) {
        responder = newResponder == null ? UNPAID : newResponder;
    }

    /** Forgets owned purchases and restores the default responder (unpaid). */
    public static synchronized void reset() {
        responder = UNPAID;
        OWNED.clear();
    }

    // --- the service, as the BillingClient stand-in calls it --------------------------------------------------------

    /** The product of that id and type ("inapp" or "subs"), or null when the price list has no such product. */
    static synchronized ProductDetails productDetails(String productId, String productType) {
        if (!BillingClient.ProductType.INAPP.equals(productType) && !BillingClient.ProductType.SUBS.equals(productType)) {
            return null;
        }
        JSONObject store = catalogue();
        JSONObject entry = null;
        JSONArray products = store.optJSONArray("products");
        for (int i = 0; products != null && i < products.length() && entry == null; i++) {
            JSONObject candidate = products.optJSONObject(i);
            if (candidate != null && productId.equals(candidate.optString("productId"))
                    && productType.equals(candidate.optString("type"))) {
                entry = candidate;
            }
        }
        if (entry == null) return null;
        try {
            String name = entry.optString("name", productId);
            String currency = store.optString("currencyCode");
            long micros = entry.getLong("priceMicros");
            JSONObject price = new JSONObject()
                    .put("priceAmountMicros", micros)
                    .put("priceCurrencyCode", currency)
                    .put("formattedPrice", store.optString("currencySymbol")
                            + String.format(Locale.US, "%,.2f", micros / 1_000_000.0));
            JSONObject details = new JSONObject()
                    .put("productId", productId)
                    .put("type", productType)
                    .put("title", name)
                    .put("name", name);
            if (BillingClient.ProductType.INAPP.equals(productType)) {
                details.put("oneTimePurchaseOfferDetails", price);
            } else {
                String basePlanId = entry.optString("basePlanId", "base");
                price.put("billingPeriod", entry.optString("billingPeriod", "P1M"));
                details.put("subscriptionOfferDetails", new JSONArray().put(new JSONObject()
                        .put("basePlanId", basePlanId)
                        .put("offerIdToken", productId + ":" + basePlanId)
                        .put("pricingPhases", new JSONArray().put(price))));
            }
            return new ProductDetails(details.toString());
        } catch (JSONException e) {
            throw new IllegalStateException("products.json: bad entry for " + productId, e);
        }
    }

    static synchronized boolean owns(String productId) {
        for (Owned owned : OWNED.values()) {
            if (owned.purchase.getProducts().contains(productId)) return true;
        }
        return false;
    }

    /** Asks the responder; a purchase it returns becomes owned. */
    static Purchase purchase(Request request) {
        Responder current;
        synchronized (PlayStore.class) {
            current = responder;
        }
        Purchase purchase = current.respond(request);
        if (purchase != null) {
            synchronized (PlayStore.class) {
                OWNED.put(purchase.getPurchaseToken(),
                        new Owned(purchase, request.getProductDetails().getProductType()));
            }
        }
        return purchase;
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> purchases = new ArrayList<>();
        for (Owned owned : OWNED.values()) {
            if (owned.productType.equals(productType)) purchases.add(owned.purchase);
        }
        return purchases;
    }

    /** Marks the purchase acknowledged; false when it is not owned. */
    static synchronized boolean acknowledge(String purchaseToken) {
        Owned owned = OWNED.get(purchaseToken);
        if (owned == null) return false;
        try {
            JSONObject json = new JSONObject(owned.purchase.getOriginalJson()).put("acknowledged", true);
            OWNED.put(purchaseToken, new Owned(new Purchase(json.toString(), owned.purchase.getSignature()),
                    owned.productType));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** Uses the purchase up, so the product can be bought again; false when it is not owned. */
    static synchronized boolean consume(String purchaseToken) {
        return OWNED.remove(purchaseToken) != null;
    }

    private static JSONObject catalogue() {
        if (catalogue == null) {
            try (InputStream in = PlayStore.class.getResourceAsStream("products.json")) {
                if (in == null) throw new IllegalStateException("products.json is not on the class path");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                catalogue = new JSONObject(bytes.toString(StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("products.json cannot be read", e);
            }
        }
        return catalogue;
    }

    private static final class Owned {
        final Purchase purchase;
        final String productType;

        Owned(Purchase purchase, String productType) {
            this.purchase = purchase;
            this.productType = productType;
        }
    }
}
