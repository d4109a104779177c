package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.miralio.project.selvolor.data.MiscHelpers;
import com.miralio.project.selvolor.data.billing.Product;
import com.miralio.project.selvolor.viewmodels.BillingViewModel;

import java.time.LocalDate;

import app.billing.fragments.BillingProductAdapter;
import app.selvolor.coroutines.PurchaseCollector;
import app.ui.image.AppUtils;

/**
 * One click handler for two lists: case 0 is a calendar day and every other id is a billing
 * product. The types of first, second and third must match the casts in the chosen case.
 */
public final class CalendarClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object first, second, third;

    public CalendarClickListener(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                md.a_2 data = (md.a_2) first;
                CalendarDayHolder container = (CalendarDayHolder) second;
                CalendarAdapter adapter = (CalendarAdapter) third;

                // Only days in the shown month whose holder is clickable can be picked. Today and
                // unoffered days were marked unclickable during binding.
                if (data.w == md.c_2.MonthDate && container.isClickable) {
                    androidx.lifecycle.f0_2<LocalDate> selectedDate = adapter.viewModel.selectedDate;

                    // Both the view model value and the adapter's copy are updated. The adapter
                    // copy is what the next bind compares against to highlight the day.
                    selectedDate.j(data.v);
                    adapter.selectedDate = data.v;
                }
                return;
            default:
                BillingProductAdapter adapterThis = (BillingProductAdapter) first;
                Product product = (Product) second;
                BillingViewModel vm = (BillingViewModel) third;

                // Tab 0 opens the invoice web page for this product, while other tabs start a
                // purchase.
                if (adapterThis.selectedTab == 0) {
                    // Create a bundle to pass to the WebViewFragment
                    Bundle bundle = ab.m0_2.l(new ge.g_2[]{
                            new ge.g_2<>(
                                    "webPath",
                                    "https://app.example/#/invoice"
                            ),
                            new ge.g_2<>(
                                    "webview_product_id",
                                    product.getProductId()
                            )
                    });
                    // Handle navigation
                    adapterThis.onItemClick.b(bundle);

                } else {
                    // The event is logged only when the product has a diamond amount. That amount,
                    // truncated to int, goes into both the event name and its parameter; for
                    // example, 120 gives a name ending in 120.
                    Number productAmount = product.getDiamondAmount();

                    if (productAmount != null) {
                        // Log the purchase event
                        int productId = productAmount.intValue();
                        String productEventName = MiscHelpers.concatWithInt("購買單次_", productId);

                        AppUtils.logEvent(productEventName,
                                c9.w.b0(
                                        new ge.g_2<>("豹鑽數",
                                                String.valueOf(productId
                                                )
                                        )
                                )
                        );
                    }
                    // Launch purchase flow
                    jh.f_2.g(
                            b1.a_2.s(vm),
                            null, 0,
                            new PurchaseCollector(
                                    product, vm, null
                            ),
                            3
                    );
                }
                return;
        }
    }
}
