/*
 * Drives MainActivity under Robolectric from the member page into the point store and the VIP
 * subscription page. Play's purchase flow answers with a cancellation until a test installs `paid`
 * as the PlayStore responder. After that it returns a purchase carrying the launched product and
 * account ids. Each test signs a uid in through the account repository, starts the activity, and
 * waits for the guide page and a ready billing client. It then checks three things: the latest
 * toast, the user as the server reports it, and the purchases Play holds through the app's own
 * billing client. PlayStore is reset in both setUp and tearDown, so a responder from one test
 * never reaches the next.
 */
package com.miralio.project.selvolor.billing

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.billing.fragments.StorePointFragment
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.auth.FirebaseAuth
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.StartHarness
import com.miralio.project.selvolor.StartHarness.idleUntil
import com.miralio.project.selvolor.data.remote.ApiClient
import com.miralio.project.selvolor.data.repository.getUserInfoContinuation
import com.miralio.project.selvolor.data.repository.loginContinuation
import com.miralio.project.selvolor.views.GuideFragment
import com.miralio.project.selvolor.views.MainActivity
import com.miralio.project.selvolor.views.billing.SubscriptionFragment
import com.miralio.project.selvolor.views.member.MemberFragment
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The point store and the VIP subscription from the member page, with the Play Billing
 * stand-in unpaid (its default) and then paid by this test, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    /**
     * Started fresh in each setUp and stopped in tearDown, so every test sees the backend's seeded
     * state.
     */
    private lateinit var server: BackendServer
    /**
     * Kept so tearDown can close the activity; stays null when a test fails before `start` builds
     * one.
     */
    private var controller: ActivityController<MainActivity>? = null
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read looks the component up again for the current application rather than
     * holding one from an earlier test.
     */
    private val component get() = StartHarness.component(app)

    @Before
    fun setUp() {
        // Clears any Firebase user left over, so only the sign-in done by `start` is in effect.
        FirebaseAuth.getInstance().signOut()
        // Puts the purchase flow back to its default answer, so the first tap in each test is
        // refused.
        PlayStore.reset()
        server = StartHarness.startBackend()
        StartHarness.prepareDevice(app)
    }

    @After
    fun tearDown() {
        StartHarness.close(controller)
        PlayStore.reset()
        server.stop()
        // Removes the base URL property, so a client built by a later test does not aim at this
        // stopped server.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY)
    }

    @Test
    fun theStoreListsTheDiamondsAnUnpaidPurchaseFailsAndAPaidOneIsCreditedAndConsumed() {
        val main = start("alice")
        val member = openMemberTab(main)
        // The adapter's callback is keyed by the row's label text, so passing the recharge string
        // acts like tapping that row. The store then opens as a child fragment of the member page.
        member.memberAdapter.onItemSelected!!(app.getString(R.string.member_recharge))
        lateinit var store: StorePointFragment
        // The `also` captures the store fragment once it is found. The wait ends only when its
        // adapter holds the three products from the server.
        assertTrue(idleUntil {
            (member.childFragmentManager.findFragmentByTag("StorePointFragment") as? StorePointFragment)
                ?.also { store = it }?.adapter?.itemCount == 3
        })
        assertEquals(listOf("diamond_34", "diamond_109", "diamond_768"), store.adapter!!.iabProducts.map { it.productId })
        // The balance before any purchase; both later checks compare against it.
        val diamonds = serverUser().diamond!!

        tapProduct(store, 0)
        // With the default responder the flow is refused, so the app shows its cancelled toast and
        // the server balance must not move.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.billing_user_cancelled) })
        assertEquals(diamonds, serverUser().diamond)

        PlayStore.setResponder(::paid)
        tapProduct(store, 0)
        // Both conditions are needed: the success toast appears, and the store fragment is removed
        // once the purchase has been handled.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.billing_success) && !store.isAdded })
        // Row 0 is diamond_34, so a paid purchase must add exactly 34 to the balance taken before.
        assertEquals(diamonds + 34, serverUser().diamond)
        // No INAPP purchase left in Play means the app consumed it after the server credited it,
        // so the same product can be bought again.
        assertTrue(owned(main, BillingClient.ProductType.INAPP).isEmpty())
    }

    @Test
    fun theVipPageShowsThePriceAndAPaidSubscriptionIsVerifiedAndAcknowledged() {
        val main = start("alice")
        val member = openMemberTab(main)
        member.memberAdapter.onItemSelected!!(app.getString(R.string.billing_subscribe_vip))
        // `selectedProduct` is set only once the subscription's details have loaded, so waiting on
        // it also ensures the price text is filled.
        assertTrue(idleUntil { (page(main) as? SubscriptionFragment)?.selectedProduct != null })
        val page = page(main) as SubscriptionFragment
        assertEquals("150 a month", page.binding.subtitleView.text.toString())

        // Clicking the title launches the subscription flow; with the default responder it ends in
        // the cancelled toast.
        page.binding.titleView.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.billing_user_cancelled) })

        PlayStore.setResponder(::paid)
        page.binding.titleView.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.billing_subscribe_success) })
        assertEquals("vip", serverUser().userRole)
        // `single()` also checks that exactly one subscription is held, and that the app
        // acknowledged it after the server verified it.
        assertTrue(owned(main, BillingClient.ProductType.SUBS).single().isAcknowledged)
    }

    // ---- Play, paid by this test ---------------------------------------------------------------

    private var orders = 0

    /** Play's answer to a paid flow: the purchase, with the ids the flow was launched for. */
    private fun paid(request: PlayStore.Request): Purchase {
        // Counts paid flows within one test, so the first purchase gets orderId GPA.test-1 and
        // token play-token-1, and the next gets -2.
        orders++
        val json = JSONObject()
            .put("orderId", "GPA.test-$orders")
            .put("productId", request.productDetails.productId)
            .put("purchaseToken", "play-token-$orders")
            .put("purchaseState", 1)
            .put("acknowledged", false)
            .put("obfuscatedAccountId", request.obfuscatedAccountId)
            .put("obfuscatedProfileId", request.obfuscatedProfileId)
        return Purchase(json.toString(), "signature")
    }

    /** What Play holds for the user, asked through the app's own billing client. */
    private fun owned(main: MainActivity, type: String): List<Purchase> {
        // Null until the query's listener runs. The wait below tells "not answered yet" apart from
        // an empty list.
        var purchases: List<Purchase>? = null
        main.clientBilling.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { _, list ->
            purchases = list
        }
        // The listener arrives later on the looper, so the main looper is idled until it has run.
        assertTrue(idleUntil { purchases != null })
        return purchases!!
    }

    // ---- the app as a user reaches it ----------------------------------------------------------

    /** Signs [uid] in as the app does after the Firebase sign-in, then starts the app. */
    private fun start(uid: String): MainActivity {
        // The login goes through the app's own repository. The stored token then makes every later
        // request from the app act as this user.
        runBlocking {
            val login = (component.accountRepository.get().loginContinuation("stub-id-token:$uid") as ApiResult.Success)
                .value.data!!
            component.dataStore.get().setToken(login.token)
            component.dataStore.get().setUserId(login.userId)
            // Marks the tutorial as done, matching the wait below, which expects the guide page.
            component.dataStore.get().setHasTutorial(true)
        }
        // The controller is saved before `setup()` runs, so tearDown can still close the activity
        // if setup throws.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        // Also waits for the billing client to be connected, because the tests launch flows and
        // query purchases through it straight away.
        assertTrue(idleUntil { page(main) is GuideFragment && main.clientBilling.billingClient.isReady })
        return main
    }

    /**
     * The page on screen is the primary navigation fragment of the activity's main nav host.
     */
    private fun page(main: MainActivity): Fragment? =
        main.navHostFragment.childFragmentManager.primaryNavigationFragment

    private fun openMemberTab(main: MainActivity): MemberFragment {
        val guide = page(main) as GuideFragment
        // Selecting the member tab makes the guide page's nested nav host show MemberFragment.
        guide.binding.bottomNavigation.selectedItemId = R.id.guide_menu_member
        var member: MemberFragment? = null
        assertTrue(idleUntil {
            member = (guide.childFragmentManager.findFragmentById(R.id.guide_nav_container) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment as? MemberFragment
            // Waiting for `userInfo` means the member rows, whose callbacks the tests call, belong
            // to a loaded page.
            member?.userInfo != null
        })
        return member!!
    }

    private fun tapProduct(store: StorePointFragment, position: Int) {
        lateinit var row: android.view.View
        assertTrue(idleUntil {
            // The RecyclerView binds rows on later layout passes, so the looper is idled until the
            // row at `position` has a view to click.
            store.binding.recycleView.findViewHolderForAdapterPosition(position)?.itemView?.also { row = it } != null
        })
        row.performClick()
    }

    /** The signed-in user as the server has it now. */
    private fun serverUser() = runBlocking {
        (component.accountRepository.get().getUserInfoContinuation() as ApiResult.Success).value.data!!
    }
}
