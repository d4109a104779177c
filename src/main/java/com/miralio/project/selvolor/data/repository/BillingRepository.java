/*
 * Passes billing events between parts of the app: three flows carry a selected Product, a finished
 * purchase's String and billing errors. Each has a private mutable flow fed by its post method and
 * a public read-only view. The constructor builds those views, which works because the field
 * initializers have already created the flows.
 */
package com.miralio.project.selvolor.data.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

import api.BillingApi;

import com.miralio.project.selvolor.data.billing.Product;
import com.miralio.project.selvolor.data.model.ErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class BillingRepository {
    private final BillingApi billingApi;
    private final SharedFlow<ErrorResponse<?>> billingError;
    private final SharedFlow<String> onFinishedPurchase;
    private final SharedFlow<Product> purchase;
    /**
     * All three flows use no replay and no buffer with SUSPEND. An emit waits until each current
     * collector has taken the value, and one made while nobody collects is lost. A collector that
     * subscribes later sees only later emits.
     */
    private final MutableSharedFlow<Product> _purchase = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private final MutableSharedFlow<String> _onFinishedPurchase = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private final MutableSharedFlow<ErrorResponse<?>> _billingError = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public BillingRepository(BillingApi billingApi) {
        Intrinsics.checkNotNullParameter(billingApi, "billingApi");
        this.billingApi = billingApi;
        this.purchase = FlowKt.asSharedFlow(this._purchase);
        this.onFinishedPurchase = FlowKt.asSharedFlow(this._onFinishedPurchase);
        this.billingError = FlowKt.asSharedFlow(this._billingError);
    }

    /**
     * Static accessor to the private API field, for code that is handed a repository instance.
     */
    public static final BillingApi access$getBillingApi$p(BillingRepository repository) {
        return repository.billingApi;
    }

    public final BillingApi getBillingApi() {
        return this.billingApi;
    }

    public final SharedFlow<ErrorResponse<?>> getBillingError() {
        return this.billingError;
    }

    public final SharedFlow<String> getOnFinishedPurchase() {
        return this.onFinishedPurchase;
    }

    public final SharedFlow<Product> getPurchase() {
        return this.purchase;
    }

    /**
     * Each post method returns COROUTINE_SUSPENDED when emit suspended, so the calling coroutine
     * waits until collectors are done, and returns Unit otherwise.
     */
    public final Object postOnFinishedPurchase(String purchaseId, Continuation<? super Unit> continuation) {
        Object result = this._onFinishedPurchase.emit(purchaseId, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object postPurchase(Product product, Continuation<? super Unit> continuation) {
        Object result = this._purchase.emit(product, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object postBillingError(ErrorResponse<?> errorResponse, Continuation<? super Unit> continuation) {
        Object result = this._billingError.emit(errorResponse, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
