/*
 * Handles taps for two unrelated lists, chosen by caseId: 0 means a calendar day cell, and any
 * other value means a billing product row. The three Object fields carry that case's inputs and
 * are cast back on each click, so callers must pass them in the order and types the case expects,
 * or onClick throws ClassCastException. The calendar case records the tapped day. The product case
 * either hands a web-page bundle to the adapter's navigation callback or logs an event and starts
 * the purchase coroutine.
 */
package app.ui.handlers;


import android.os.Bundle;
import android.view.View;

import com.miralio.project.selvolor.data.MiscHelpers;
import com.miralio.project.selvolor.data.billing.Product;
import com.miralio.project.selvolor.viewmodels.BillingViewModel;

import java.time.LocalDate;

import app.billing.fragments.BillingProductAdapter;
import app.selvolor.coroutines.PurchaseCollectorKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.core.os.BundleKt;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.image.AppUtils;

public final class CalendarClickListener implements View.OnClickListener {
    /**
     * 0 selects the calendar branch; every other value takes the billing branch.
     */
    public final int caseId;
    /**
     * Case 0 expects the day data, its holder and the CalendarAdapter. Otherwise they are the
     * product adapter, the product and the billing view model.
     */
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
                CalendarDay data = (CalendarDay) first;
                CalendarDayHolder container = (CalendarDayHolder) second;
                CalendarAdapter adapter = (CalendarAdapter) third;

                // Both checks are needed. The position test excludes neighbouring-month days,
                // whose isClickable may be stale from a reused holder, and the flag excludes today
                // and dates outside the selectable list.
                if (data.getPosition() == DayPosition.MonthDate && container.isClickable) {
                    MutableLiveData<LocalDate> selectedDate = adapter.viewModel.getSelectedDate();

                    // LiveData.setValue must run on the main thread, which holds for a click
                    // callback, and active observers receive the new date at once.
                    selectedDate.setValue(data.getDate());
                    // The adapter's own copy is what bind compares against. Nothing here asks the
                    // calendar to redraw, so the selected style appears on the next bind.
                    adapter.selectedDate = data.getDate();
                }
                return;
            default:
                BillingProductAdapter adapterThis = (BillingProductAdapter) first;
                Product product = (Product) second;
                BillingViewModel vm = (BillingViewModel) third;

                // Tab 0 sends the product to a web page instead of buying it in the app; the
                // bundle carries the product id for that page.
                if (adapterThis.selectedTab == 0) {
                    // Create a bundle to pass to the WebViewFragment
                    Bundle bundle = BundleKt.bundleOf(new Pair[]{
                            new Pair<>(
                                    "webPath",
                                    "https://app.example/#/invoice"
                            ),
                            new Pair<>(
                                    "webview_product_id",
                                    product.getProductId()
                            )
                    });
                    // Handle navigation
                    adapterThis.onItemClick.invoke(bundle);

                } else {
                    // A null diamond amount skips only the analytics event, and the purchase below
                    // still starts.
                    Number productAmount = product.getDiamondAmount();

                    if (productAmount != null) {
                        // Log the purchase event
                        int productId = productAmount.intValue();
                        // The amount is truncated to an int and appended to the fixed prefix. For
                        // example, an amount of 12.7 would become 12 in both the event name and
                        // the parameter value.
                        String productEventName = MiscHelpers.concatWithInt("購買單次_", productId);

                        // The same integer is sent again, as a string, under the single parameter
                        // key.
                        AppUtils.logEvent(productEventName,
                                MapsKt.mapOf(
                                        new Pair<>("豹鑽數",
                                                String.valueOf(productId
                                                )
                                        )
                                )
                        );
                    }
                    // Launch purchase flow
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm),
                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> PurchaseCollectorKt.purchaseCollector(
                                    product, vm, continuation
                            )
                    );
                }
                // Both branches end the click here. A launched purchase keeps running in the view
                // model's scope and is cancelled when that model is cleared.
                return;
        }
    }
}
