/*
 * Takes each emitted product list for a SubscriptionFragment and picks the first VIP subscription
 * product. It stores that product as the fragment's selectedProduct and shows its price in the
 * subtitle view as HTML-styled text. invoke builds a fresh instance through create to hold the
 * list, then runs invokeSuspend on it.
 */
package app.billing.fragments;

import android.text.Html;
import android.text.Spanned;

import app.model.ProductType;
import app.ui.binding.ToggleItemBinding;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.billing.Product;
import com.miralio.project.selvolor.views.billing.SubscriptionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.miralio.project.selvolor.views.billing.SubscriptionFragment$init$3$1", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionPriceSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object products;
    public final SubscriptionFragment fragment;

    public SubscriptionPriceSuspend(SubscriptionFragment fragment, Continuation<? super SubscriptionPriceSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }



    @Override
    public Object invoke(Object o1, Object o2) {
        return ((SubscriptionPriceSuspend) (Object) create((List<Product>) o1, (Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object products, Continuation<?> continuation) {
        SubscriptionPriceSuspend priceSuspend = new SubscriptionPriceSuspend(fragment, (Continuation) continuation);
        priceSuspend.products = products;
        return (Continuation<Unit>) (Continuation) priceSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Iterable products = (List) this.products;
        ArrayList filtered = new ArrayList();
        for (Object element : products) {
            if (Intrinsics.areEqual(((Product) element).getProductType(), ProductType.subscribe_vip.toString())) {
                filtered.add(element);
            }
        }

        // firstOrNull yields null on an empty filtered list, and that null is still written to
        // selectedProduct, which clears any earlier choice.
        Product subscriptionProduct = (Product) CollectionsKt.firstOrNull((List) filtered);
        SubscriptionFragment fragment = this.fragment;
        fragment.selectedProduct = subscriptionProduct;

        Integer productPrice;
        int price;
        // The price falls back to 0 when there is no product or its price is null. For example, a
        // product priced 150 gives 150, and an empty list gives 0.
        if (subscriptionProduct != null && (productPrice = subscriptionProduct.getPrice()) != null) {
            price = productPrice;
        } else {
            price = 0;
        }

        // The price is formatted into the subscription_price string resource as its one argument.
        String priceText = fragment.getString(R.string.subscription_price, new Object[]{price});
        // This throws if getString returned null; the message is only a label for that error.
        Intrinsics.checkNotNullExpressionValue(priceText, "getString(R.string.subsc\u2026ubscription?.price  ?: 0)");

        ToggleItemBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // FROM_HTML_MODE_LEGACY parses the formatted string as HTML, so any markup in the resource
        // becomes styled spans in the subtitle.
        Spanned spanned = Html.fromHtml(priceText, Html.FROM_HTML_MODE_LEGACY);
        binding.subtitleView.setText(spanned);
        return Unit.INSTANCE;
    }
}
