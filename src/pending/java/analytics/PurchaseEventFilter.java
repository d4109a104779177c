/*
 * Decides whether purchase-type events are suppressed. It returns true only when the m_2.e check
 * on m_2.a() and v_2.s() both return false and an attribution-id lookup on the context returns a
 * non-null value. The lookup outcome is cached in the static AttributionIdChecker.cachedResult and
 * reused by later calls. Any throwable is handed to k4.a_2.a and turns the answer into false.
 */
package analytics;

import android.content.Context;

import c9.w;

import app.facebook.errorclassification.v_2;

import java.util.Set;

import app.dispatch.m_2;

public final class PurchaseEventFilter {

    public static final PurchaseEventFilter instance = new PurchaseEventFilter();

    public static final Set<String> purchaseEventNames =
            w.q0(new String[] {"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean isEventSuppressed() {
        // When k4.a_2.b reports this class, the method answers false and skips every other check.
        if (k4.a_2.b(PurchaseEventFilter.class)) {
            return false;
        }
        try {
            boolean suppressed = false;
            // If either condition is true, the lookup never runs and suppressed stays false.
            if (!m_2.e(m_2.a()) && !v_2.s()) {
                AttributionIdChecker checker = AttributionIdChecker.instance;
                boolean hasAttributionId;
                if (!k4.a_2.b(AttributionIdChecker.class)) {
                    try {
                        // The lookup result is cached after the first call.
                        if (AttributionIdChecker.cachedResult == null) {
                            Context context = m_2.a();
                            AttributionIdChecker.cachedResult =
                                    AttributionIdChecker.instance.fetchAttributionId(context) != null;
                        }
                        Boolean cached = AttributionIdChecker.cachedResult;
                        // A null cache entry reads as false, so only a cached true suppresses.
                        hasAttributionId = cached != null ? cached : false;
                    } catch (Throwable throwable) {
                        k4.a_2.a(AttributionIdChecker.class, throwable);
                        // A throwing lookup leaves cachedResult null, so the next call tries the
                        // lookup again.
                        hasAttributionId = false;
                    }
                } else {
                    hasAttributionId = false;
                }

                if (hasAttributionId) {
                    suppressed = true;
                }
            }
            return suppressed;
        } catch (Throwable throwable) {
            k4.a_2.a(PurchaseEventFilter.class, throwable);
            return false;
        }
    }
}
