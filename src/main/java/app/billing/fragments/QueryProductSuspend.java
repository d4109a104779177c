/*
 * Runs once per emitted product list for a StorePointFragment. It keeps only value-added diamond
 * products, wraps them in a new BillingProductAdapter and wires that adapter to the fragment's
 * RecyclerView and tab bar. invoke builds a fresh instance through create, which keeps the
 * fragment and stores the list in products, then runs invokeSuspend on it.
 */
package app.billing.fragments;

import app.home.ui.SpacingItemDecoration;
import app.model.ProductType;
import app.ui.binding.ConsultTabsBaseBinding;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.billing.Product;
import com.miralio.project.selvolor.viewmodels.BillingViewModel;
import com.miralio.project.selvolor.viewmodels.MainViewModel;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.miralio.project.selvolor.views.billing.StorePointFragment$queryProduct$1$1", f = "StorePointFragment.kt", l = {}, m = "invokeSuspend")
public final class QueryProductSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object products;
    public final StorePointFragment fragment;

    public QueryProductSuspend(StorePointFragment fragment, Continuation<? super QueryProductSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((QueryProductSuspend) (Object) create((List<Product>) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object products, Continuation<?> completion) {
        QueryProductSuspend suspend = new QueryProductSuspend(fragment, (Continuation<? super QueryProductSuspend>) completion);
        suspend.products = products;
        return (Continuation<Unit>) (Continuation) suspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure raises the held exception when result is a failure; the Unit passed in
        // from invoke is not one.
        kotlin.ResultKt.throwOnFailure(result);
        Iterable products = (List) this.products;
        ArrayList filtered = new ArrayList();
        for (Object element : products) {
            // Products match by comparing getProductType with the enum constant's string form, so
            // a null type never matches.
            if (Intrinsics.areEqual(((Product) element).getProductType(), ProductType.value_added_diamond.toString())) {
                filtered.add(element);
            }
        }

        final StorePointFragment fragment = this.fragment;
        // The click callback passes the Bundle it receives, together with R.id.go_web_page, to
        // MainViewModel.setPage. BillingProductAdapter then splits this filtered list again by
        // purchase channel.
        BillingProductAdapter adapter = new BillingProductAdapter((Product[]) filtered.toArray(new Product[0]),  (BillingViewModel) fragment.billingViewModel.getValue(), bundle -> {
            Intrinsics.checkNotNullParameter(bundle, "it");
            ((MainViewModel) fragment.mainViewModel.getValue()).setPage(R.id.go_web_page, bundle);
            return Unit.INSTANCE;
        });
        fragment.adapter = adapter;

        ConsultTabsBaseBinding binding = fragment.binding;
        // throwUninitializedPropertyAccessException always throws, so the throw null below is
        // never reached; binding is read and checked again before each step.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recycleView.setAdapter(adapter);

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setHasFixedSize tells RecyclerView that changes to its items do not change its own size,
        // so it can skip measuring itself again.
        binding.recycleView.setHasFixedSize(true);

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spacing comes from the dimen_8 resource, converted to whole pixels for the current
        // screen density.
        SpacingItemDecoration decoration = new SpacingItemDecoration(fragment.getResources().getDimensionPixelSize(R.dimen.dimen_8));
        binding.recycleView.addItemDecoration(decoration);

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reading fragment.adapter here, rather than the local adapter, means the adapter
                // stored most recently is the one that gets the tab change.
                BillingProductAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    Integer position = tab != null ? tab.getPosition() : null;
                    // Position 0 selects the newebpay products and any other position the iab
                    // products. A null tab falls back to 1, the adapter's starting tab.
                    // notifyDataSetChanged rebinds every row because the whole list is swapped.
                    adapter.selectedTab = position != null ? position.intValue() : 1;
                    adapter.notifyDataSetChanged();
                }
            }
        });

        return Unit.INSTANCE;
    }
}
