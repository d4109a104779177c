/*
 * Connects a billing client to a lifecycle owner and routes its results into the billing step
 * jobs. Method a builds the client and binds to the billing service, and e tears that connection
 * down. When i gets an OK result and a true H(), it queries owned purchases for both product types
 * through launchBillingFlow. Purchase updates reach h, which filters them by the stored user id
 * and passes them to handlePurchases; that method sends them to VerifyPurchasesStep or reports a
 * message through FinishedPurchaseStep. billingClient is set only by a, and e, i,
 * launchBillingFlow and acknowledgePurchase all read it.
 */
package com.miralio.project.selvolor.billing

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.widget.j_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.k_2
import b3.ErrorHandler
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.GetUserIdCoroutine
import com.miralio.project.selvolor.data.billing.Product
import com.miralio.project.selvolor.data.repository.BillingRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.a_2
import com.android.billingclient.api.f_2
import com.google.android.gms.internal.play_billing.c3_2
import com.google.android.gms.internal.play_billing.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o3.b_2
import o3.d
import o3.g_2
import o3.n
import o3.o_2
import o3.p_2
import o3.v_2
import app.billing.jobs.AcknowledgeCallback
import app.billing.jobs.AcknowledgeDoneStep
import app.billing.jobs.ConsumePurchaseStep
import app.billing.jobs.FinishedPurchaseStep
import app.billing.jobs.ProductPurchaseFlow
import app.billing.jobs.VerifyPurchasesStep

/**
 * context must be non-null: a throws on null, and handlePurchases dereferences it for the cancel
 * message.
 */
class BillingClientWrapper(
    val context:Context?,
    val scope: CoroutineScope,
    val billingRepo: BillingRepository,
    val dataStore: DataStore,
    val errorHandler: ErrorHandler
) : g_2, d, k_2 {

    /**
     * Method a calls this directly with its own result on every path that does not end in a
     * successful bind, and also when H() is already true.
     */
    override fun i(billingResult: BillingResult) {
        logD("onBillingSetupFinished: $billingResult")
        if (billingResult.a == BillingClient.BillingResponseCode.OK) {
            if (billingClient.H()) {
                // Both INAPP and SUBS are queried, each with a null activity and a null product,
                // so ProductPurchaseFlow is built with nothing but the type and this wrapper.
                val productTypes = listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)
                productTypes.forEach { productType -> launchBillingFlow(productType, null, null) }
            } else {
                logD("billingClient -> products not found!")
            }
        } else {
            logD("billingClient -> ${billingResult.b}")
        }
    }

    /**
     * Only logs; no reconnection is started here.
     */
    override fun j() {
        logD("onBillingServiceDisconnected!...")
    }

    /**
     * Runs only when H() is true. It first sends event 12 to client.A, then ends y, clears C's
     * fields, unbinds, clears B and shuts down O, in that order.
     */
    override fun e(owner: LifecycleOwner) {
        if (billingClient.H()) {
            val client = billingClient
            client.A.m(b1.a_2.H(12))
            // Tear down the connection to the billing service
            try {
                client.y.e()
                if (client.C != null) {
                    val connection = client.C
                    // Both writes happen under the lock on connection.v, so code that reads x and
                    // w under the same lock never sees one changed without the other.
                    synchronized(connection.v) {
                        connection.x = null
                        connection.w = true
                    }
                }
                // Unbinding needs both C and B set; C is cleared only in that case, while B is
                // cleared either way.
                if (client.C != null && client.B != null) {
                    t_2.d("BillingClient", "Unbinding from service.")
                    client.z.unbindService(client.C)
                    client.C = null
                }
                client.B = null
                val service = client.O
                if (service != null) {
                    service.shutdownNow()
                    client.O = null
                }
            } catch (e: Exception) {
                t_2.f("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                // v ends as 3 on every exit from this block, whether or not a step threw.
                client.v = 3
            }
        }
    }

    /**
     * Each call builds a new a_2 with this wrapper passed in, then starts binding when H() is
     * false.
     */
    override fun a(owner: LifecycleOwner) {
        context?.let {
            billingClient = a_2(it, this)
            if (billingClient.H().not()) {
                logD("billingClient not connected!")
                val client = billingClient
                if (client.H()) {
                    t_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
                    client.A.m(b1.a_2.H(6))
                    i(f_2.i)
                } else {
                    var eventCode = 1
                    val logger: j_2
                    val result: BillingResult
                    val event: c3_2
                    // The branch depends on v. At 1 it logs a connection already in progress and
                    // reports f_2.d. At any value but 1 or 3 it starts a new bind. At 3 it logs a
                    // closed client and reports f_2.j.
                    if (client.v == 1) {
                        t_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
                        logger = client.A
                        result = f_2.d
                        event = b1.a_2.G(37, 6, result)
                    } else if (client.v != 3) {
                        // v is set to 1 before binding, so a repeated call while binding takes the
                        // in-progress branch; a failed bind sets it back to 0 below.
                        client.v = 1
                        // Listen for purchase broadcasts from the Play Store
                        val broadcastManager = client.y
                        val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                        filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                        val receiver = broadcastManager.b as n
                        val receiverContext = broadcastManager.a as Context
                        // receiver.c records the registration, so the receiver is registered at
                        // most once per n object.
                        if (!receiver.c) {
                            val registered = receiver.d
                            // From SDK 33 the three-argument registerReceiver is used, with flags
                            // 2.
                            if (Build.VERSION.SDK_INT >= 33) {
                                receiverContext.registerReceiver(registered.b as n, filter, 2)
                            } else {
                                receiverContext.registerReceiver(registered.b as n, filter)
                            }
                            receiver.c = true
                        }
                        t_2.d("BillingClient", "Starting in-app billing setup.")
                        // C is assigned before bindService because it is the connection passed to
                        // the bind and later unbound in e.
                        client.C = o3.k_2(client, this)
                        // Bind to the billing service of the Play Store
                        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                        intent.setPackage("com.android.vending")
                        // Only the first resolved service is used, and it must come from
                        // com.android.vending with a non-null name.
                        val list = client.z.packageManager.queryIntentServices(intent, 0)
                        // eventCode records which check failed. It is 39 when bindService returns
                        // false, 40 when the first service is from another package or has no name,
                        // and 41 when nothing resolves; a first entry with a null serviceInfo
                        // keeps the initial 1.
                        if (list != null && !list.isEmpty()) {
                            val serviceInfo = list[0].serviceInfo
                            if (serviceInfo != null) {
                                val packageName = serviceInfo.packageName
                                val name = serviceInfo.name
                                if ("com.android.vending" == packageName && name != null) {
                                    val componentName = ComponentName(packageName, name)
                                    val serviceIntent = Intent(intent)
                                    serviceIntent.component = componentName
                                    serviceIntent.putExtra("playBillingLibraryVersion", client.w)
                                    // A true return ends a at once, so i is not called from here
                                    // on this path.
                                    if (client.z.bindService(serviceIntent, client.C, 1)) {
                                        t_2.d("BillingClient", "Service was bonded successfully.")
                                        return
                                    }
                                    t_2.e("BillingClient", "Connection to Billing service is blocked.")
                                    eventCode = 39
                                } else {
                                    t_2.e("BillingClient", "The device doesn't have valid Play Store.")
                                    eventCode = 40
                                }
                            }
                        } else {
                            eventCode = 41
                        }
                        client.v = 0
                        t_2.d("BillingClient", "Billing service unavailable on device.")
                        logger = client.A
                        result = f_2.c
                        event = b1.a_2.G(eventCode, 6, result)
                    } else {
                        t_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                        logger = client.A
                        result = f_2.j
                        event = b1.a_2.G(38, 6, result)
                    }
                    // Every non-bind path logs its event through logger.k and then calls i
                    // synchronously with the same result.
                    logger.k(event)
                    i(result)
                }
            }
        } ?: run {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
    }

    /**
     * Keeps only purchases whose a()?.b equals the user id from GetUserIdCoroutine, read with
     * runBlocking once per purchase. A null list stays null and becomes an error in
     * handlePurchases for OK or ITEM_ALREADY_OWNED.
     */
    override fun h(billingResult: BillingResult, list: List<Purchase>?) {
        logD("onPurchasesUpdated>> $billingResult")
        logD("onPurchasesUpdated>> $list")
        val purchases = list?.filter {
            val obfuscatedProfileId = it.a()?.b
            val userId = runBlocking { GetUserIdCoroutine(dataStore) }
            obfuscatedProfileId==userId
        }
        logD("onPurchasesUpdated>> $purchases")
        handlePurchases(billingResult,purchases)
    }

    /**
     * OK and ITEM_ALREADY_OWNED are handled alike: a non-empty list goes to verification, and a
     * null or empty one becomes an error. Any other code ends in emitError with isConsumable
     * false; for example, an unnamed code 6 with message "x" becomes "code 6 , x".
     */
    fun handlePurchases(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.a) {
            BillingClient.BillingResponseCode.OK -> {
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
            else -> emitError("code ${billingResult.a} , ${billingResult.b}", false)
        }
    }

    /**
     * Returns the launched Job at once; FinishedPurchaseStep runs on Dispatchers.IO with the
     * message and isConsumable as given.
     */
    fun emitError(message: String,isConsumable:Boolean?): Job =  scope.launch(Dispatchers.IO) {
        FinishedPurchaseStep(message, this@BillingClientWrapper,isConsumable)
    }

    /**
     * A null productType throws before billingClient is read. Every other call ends with
     * productFlow reached, either through the scheduled task or through productFlow.a with a
     * failure result.
     */
    fun launchBillingFlow(productType:String?, activity: Activity?=null, product: Product?=null) {
        if (productType == null) {
            throw IllegalArgumentException("Product type must be set")
        }
        val client = billingClient
        val productFlow = ProductPurchaseFlow(productType, this@BillingClientWrapper,product,activity)
        val logger: j_2
        val result: BillingResult
        val eventCode: Int
        // With H() false no query is attempted; productFlow.a gets f_2.j and event code 2.
        if (!client.H()) {
            logger = client.A
            result = f_2.j
            eventCode = 2
        } else {
            // An empty type skips scheduling and is reported with f_2.e and event 50. With a
            // non-empty type, a null from client.O reports client.M() with event 25.
            if (!TextUtils.isEmpty(productType)) {
                // Query asynchronously; report a timeout result if the task could not be scheduled
                if (client.O(v_2(client, productType, productFlow, 0), 30000L, o3.t_2(client, productFlow), client.I()) == null) {
                    val timeoutResult = client.M()
                    client.A.k(b1.a_2.G(25, 9, timeoutResult))
                    productFlow.a(timeoutResult, com.google.android.gms.internal.play_billing.b_2.z)
                }
                // This return leaves productFlow to the scheduled task or its fallback, both of
                // which were built with it.
                return
            }
            t_2.e("BillingClient", "Please provide a valid product type.")
            logger = client.A
            result = f_2.e
            eventCode = 50
        }
        // Both failure paths log with type 9 and pass the same second argument to productFlow.a.
        logger.k(b1.a_2.G(eventCode, 9, result))
        productFlow.a(result, com.google.android.gms.internal.play_billing.b_2.z)
    }

    /**
     * Returns at once; VerifyPurchasesStep runs on Dispatchers.IO and receives the list as given,
     * null included.
     */
    fun processPurchases(purchases: List<Purchase>?) {
        scope.launch(Dispatchers.IO) {
            VerifyPurchasesStep(purchases, this@BillingClientWrapper)
        }
    }
    companion object {
        @JvmStatic
        fun acknowledgePurchase(wrapper: BillingClientWrapper, purchase: Purchase) {
            logD("acknowledge purchase :: $purchase")
            val productType = purchase.a()?.c
            productType?.let {
                when (productType) {
                    BillingClient.ProductType.INAPP -> {
                        logD("""$purchase this is one time purchase""")
                        // INAPP purchases go to ConsumePurchaseStep on Dispatchers.IO rather than
                        // being acknowledged here.
                        wrapper.scope.launch(Dispatchers.IO) {
                            ConsumePurchaseStep(purchase, wrapper)
                        }
                    }

                    BillingClient.ProductType.SUBS -> {
                        // A missing "acknowledged" key counts as true, so such a subscription
                        // skips acknowledgement and goes straight to AcknowledgeDoneStep.
                        val isAcknowledged = purchase.c.optBoolean("acknowledged", true)
                        if (isAcknowledged.not()) {
                            // A null token throws before the client is touched.
                            val purchaseToken = purchase.b()
                                ?: throw IllegalArgumentException("Purchase token must be set")
                            val params = b_2()
                            params.a = purchaseToken
                            val client = wrapper.billingClient
                            val listener = AcknowledgeCallback(wrapper, 0, purchase)
                            var eventCode = 2
                            val logger: j_2
                            val result: BillingResult
                            // The checks run in order. H() false gives f_2.j with event 2, an
                            // empty token gives f_2.g with 26, and G false gives f_2.b with 27.
                            // Each of these is logged with type 3 and then handed to listener.a.
                            if (!client.H()) {
                                logger = client.A
                                result = f_2.j
                            } else if (TextUtils.isEmpty(params.a)) {
                                t_2.e("BillingClient", "Please provide a valid purchase token.")
                                logger = client.A
                                result = f_2.g
                                eventCode = 26
                            } else {
                                if (client.G) {
                                    // Acknowledge asynchronously; report a timeout result if the task could not be scheduled
                                    if (client.O(o_2(client, params, listener, 1), 30000L, p_2(client, 1, listener), client.I()) == null) {
                                        val timeoutResult = client.M()
                                        client.A.k(b1.a_2.G(25, 3, timeoutResult))
                                        listener.a(timeoutResult)
                                    }
                                    return
                                }
                                logger = client.A
                                result = f_2.b
                                eventCode = 27
                            }
                            logger.k(b1.a_2.G(eventCode, 3, result))
                            listener.a(result)
                        } else {
                            wrapper.scope.launch(Dispatchers.IO) {
                                AcknowledgeDoneStep(wrapper)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Assigned only in a. e, i, launchBillingFlow and acknowledgePurchase throw
     * UninitializedPropertyAccessException if they read it before a has run.
     */
    lateinit var billingClient: a_2
}
