package com.miralio.project.selvolor.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import errors.ErrorHandler
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.GetUserIdCoroutine
import com.miralio.project.selvolor.data.billing.Product
import com.miralio.project.selvolor.data.repository.BillingRepository
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.billing.jobs.AcknowledgeCallback
import app.billing.jobs.acknowledgeDoneStep
import app.billing.jobs.consumePurchaseStep
import app.billing.jobs.finishedPurchaseStep
import app.billing.jobs.ProductPurchaseFlow
import app.billing.jobs.verifyPurchasesStep

/**
 * Ties a billing client to a lifecycle: onCreate builds and connects a new client, onDestroy ends
 * the connection. The client reports setup through onBillingSetupFinished, disconnection through
 * onBillingServiceDisconnected and purchase updates through onPurchasesUpdated.
 */
class BillingClientWrapper(
    val context:Context?,
    val scope: CoroutineScope,
    val billingRepo: BillingRepository,
    val dataStore: DataStore,
    val errorHandler: ErrorHandler
) : PurchasesUpdatedListener, BillingClientStateListener, DefaultLifecycleObserver {

    /**
     * Called by MainActivity in its onCreate: with an activity as its context the wrapper follows
     * that activity's lifecycle, so the client connects once it is created and ends with it.
     */
    fun startDataSourceConnections() {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logD("onBillingSetupFinished: $billingResult")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (billingClient.isReady) {
                val productTypes = listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)
                // After a successful setup, both INAPP and SUBS are queried with no activity and
                // no product.
                productTypes.forEach { productType -> launchBillingFlow(productType, null, null) }
            } else {
                logD("billingClient -> products not found!")
            }
        } else {
            logD("billingClient -> ${billingResult.debugMessage}")
        }
    }

    override fun onBillingServiceDisconnected() {
        logD("onBillingServiceDisconnected!...")
    }

    /**
     * Teardown runs only when the client is ready. A client that failed to connect is left
     * untouched.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (billingClient.isReady) {
            // Tear down the connection to the billing service
            billingClient.endConnection()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        context?.let {
            // Each call replaces the previous client. The old one is not torn down here.
            billingClient = BillingClient.newBuilder(it).setListener(this).enablePendingPurchases().build()
            if (billingClient.isReady.not()) {
                logD("billingClient not connected!")
                // The setup result arrives later, in onBillingSetupFinished.
                billingClient.startConnection(this)
            }
        } ?: run {
            // A null context is rejected before any client exists.
            throw IllegalArgumentException("Please provide a valid Context.")
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        logD("onPurchasesUpdated>> $billingResult")
        logD("onPurchasesUpdated>> $list")
        // Only purchases whose obfuscated profile id equals the stored user id pass the filter. A
        // null list stays null. A purchase with a null profile id is dropped unless the user id
        // is also null.
        val purchases = list?.filter {
            val obfuscatedProfileId = it.accountIdentifiers?.obfuscatedProfileId
            val userId = runBlocking { GetUserIdCoroutine(dataStore) }
            obfuscatedProfileId==userId
        }
        logD("onPurchasesUpdated>> $purchases")
        handlePurchases(billingResult,purchases)
    }

    fun handlePurchases(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An empty list after filtering is reported as an error, not processed.
                if (purchases.isNullOrEmpty()) {
                    emitError("purchases is null", false)
                } else {
                    processPurchases(purchases)
                }
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                if (purchases.isNullOrEmpty()) {
                    emitError("ITEM_ALREADY_OWNED", false)
                } else {
                    processPurchases(purchases)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> emitError(context!!.getString(R.string.billing_user_cancelled), false)
            else -> emitError("code ${billingResult.responseCode} , ${billingResult.debugMessage}", false)
        }
    }

    /**
     * Runs on Dispatchers.IO. The returned Job is not awaited by callers in this class.
     */
    fun emitError(message: String?,isConsumable:Boolean?): Job =  scope.launch(Dispatchers.IO) {
        finishedPurchaseStep(message, this@BillingClientWrapper,isConsumable)
    }

    fun launchBillingFlow(productType:String?, activity: Activity?=null, product: Product?=null) {
        // A null type throws. The owned purchases of the type come back to productFlow, which
        // either handles them or, with none and a product given, starts buying the product.
        if (productType == null) {
            throw IllegalArgumentException("Product type must be set")
        }
        val client = billingClient
        val productFlow = ProductPurchaseFlow(productType, this@BillingClientWrapper,product,activity)
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), productFlow)
    }

    /**
     * Verification starts on Dispatchers.IO and returns at once. Failures surface inside
     * verifyPurchasesStep, not to the caller.
     */
    fun processPurchases(purchases: List<Purchase>) {
        scope.launch(Dispatchers.IO) {
            verifyPurchasesStep(purchases, this@BillingClientWrapper)
        }
    }
    companion object {
        @JvmStatic
        fun acknowledgePurchase(wrapper: BillingClientWrapper, purchase: Purchase) {
            logD("acknowledge purchase :: $purchase")
            // The product type travels as the purchase's obfuscated account id (set when the flow
            // was launched).
            val productType = purchase.accountIdentifiers?.obfuscatedAccountId
            productType?.let {
                // A null type or a type other than INAPP and SUBS does nothing.
                when (productType) {
                    BillingClient.ProductType.INAPP -> {
                        logD("""$purchase this is one time purchase""")
                        wrapper.scope.launch(Dispatchers.IO) {
                            consumePurchaseStep(purchase, wrapper)
                        }
                    }

                    BillingClient.ProductType.SUBS -> {
                        // A purchase whose JSON lacks "acknowledged" counts as acknowledged and
                        // goes straight to AcknowledgeDoneStep.
                        val isAcknowledged = purchase.isAcknowledged
                        if (isAcknowledged.not()) {
                            val purchaseToken = purchase.purchaseToken
                                ?: throw IllegalArgumentException("Purchase token must be set")
                            val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchaseToken)
                                .build()
                            val client = wrapper.billingClient
                            // The listener receives every outcome, failure or success.
                            val listener = AcknowledgeCallback(wrapper, purchase)
                            client.acknowledgePurchase(params, listener)
                        } else {
                            wrapper.scope.launch(Dispatchers.IO) {
                                acknowledgeDoneStep(wrapper)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Any access before onCreate has run throws UninitializedPropertyAccessException. This
     * includes onDestroy, launchBillingFlow and acknowledgePurchase.
     */
    lateinit var billingClient: BillingClient
}

/** Debug log of the billing steps. */
internal fun logD(message: String) {
    Log.d("BillingClientWrapper", message)
}
