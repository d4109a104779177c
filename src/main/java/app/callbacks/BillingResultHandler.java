package app.callbacks;

import com.miralio.project.selvolor.data.billing.Product;
import com.miralio.project.selvolor.views.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Receives each product the user chose to buy (PurchaseCollector posts it) and starts the purchase
 * through the activity's billing client, which needs the activity for Play's purchase screen.
 */
public final class BillingResultHandler implements FlowCollector<Product> {
    public final MainActivity activity;

    public BillingResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Product product, Continuation<? super Unit> continuation) {
        activity.getClientBilling().launchBillingFlow(product.getBillingType(), activity, product);
        return Unit.INSTANCE;
    }
}
