/*
 * Runs the app's psychological tests in Robolectric against a local BackendServer that is started
 * fresh for each test and stopped after it. A test either signs a user in through the app's own
 * account repository or enters as a guest from the splash, then starts MainActivity. It then
 * drives pages through mainViewModel.setPage and taps views. It checks the visible texts, the
 * dialogs, the navigation destinations and the points balance as the server reports it.
 */
package com.miralio.project.selvolor.views.home

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Payments
import com.google.firebase.auth.FirebaseAuth
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.StartHarness
import com.miralio.project.selvolor.data.repository.getUserInfoContinuation
import com.miralio.project.selvolor.data.repository.loginContinuation
import com.miralio.project.selvolor.views.MainActivity
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The psychological tests from the app's start, against the backend stand-in: the list, a test,
 * and the server's gate before an answer's analysis (guest, short balance, buy, VIP).
 */
@RunWith(RobolectricTestRunner::class)
class PsychologicalTestsTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = StartHarness.component(app)

    @Before
    fun setUp() {
        // Each test gets its own server, so credits and purchases from one test never reach the
        // next.
        server = StartHarness.startBackend()
        StartHarness.prepareDevice(app)
        // Clearing the Firebase session and the stored data means the app starts as a guest unless
        // signIn runs before start.
        FirebaseAuth.getInstance().signOut()
        runBlocking { component.dataStore.get().clear() }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** A member signed in as the app keeps one: token and user id stored. */
    private fun signIn(uid: String) = runBlocking {
        // The uid after the prefix picks the server user. The cast and the !! make a refused login
        // fail the test at once.
        val login = (component.accountRepository.get().loginContinuation("stub-id-token:$uid") as ApiResult.Success).value.data!!
        // Token and user id are stored before the activity starts, so the app reads a signed-in
        // member on launch.
        component.dataStore.get().setToken(login.token)
        component.dataStore.get().setUserId(login.userId)
    }

    /**
     * Reads the balance from the server, not from the UI, so it shows what was actually charged.
     */
    private fun points(): Int? = runBlocking {
        (component.accountRepository.get().getUserInfoContinuation() as ApiResult.Success).value.data?.points
    }

    private fun destination(activity: MainActivity) = activity.navController.currentDestination?.id

    /**
     * Returns the page now shown inside the main nav host, or null if no page is primary yet.
     */
    private fun page(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun texts(activity: MainActivity) = StartHarness.visibleTexts(activity.window.decorView)

    /** The app started: a member goes to the guide page, a guest enters from the splash. */
    private fun start(guest: Boolean = false): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only a guest passes the splash, by tapping the enter button once it is shown.
        if (guest) {
            assertTrue(StartHarness.idleUntil { activity.findViewById<View>(R.id.btn_enter_service)?.isShown == true })
            activity.findViewById<Button>(R.id.btn_enter_service).performClick()
        }
        assertTrue(StartHarness.idleUntil { destination(activity) in setOf(R.id.guideFragment, R.id.tutorialFragment) })
        // A guest must also wait until the tutorial flag is stored before the test goes on.
        if (guest) assertTrue(StartHarness.awaitTutorialStored(app))
        return activity
    }

    /** Opens a test as the list's cover (and the home page's cards) do, and waits for its answers. */
    private fun openTest(activity: MainActivity, id: String): PsychologicalTestFragment {
        // Passes the test id under arg_test_id; the test counts as loaded once its answer list has
        // at least one row.
        activity.mainViewModel.setPage(R.id.go_psychological_test_page, androidx.core.os.bundleOf("arg_test_id" to id))
        assertTrue(StartHarness.idleUntil {
            (page(activity) as? PsychologicalTestFragment)?.binding?.optionsList?.childCount?.let { it > 0 } == true
        })
        return page(activity) as PsychologicalTestFragment
    }

    private fun tapAnswer(test: PsychologicalTestFragment, index: Int) {
        // Taps the answer row at this position, so index 1 is the second answer.
        test.binding!!.optionsList.getChildAt(index).performClick()
    }

    @Test
    fun memberOpensATestFromTheListBuysItAndSeesTheAnalysis() {
        // Alice gets 80 points before sign-in, so the balance is ready when the app reads it.
        Payments.credit(server, "alice", points = 80)
        signIn("alice")
        val activity = start()
        // The home page's "more tests" link.
        activity.mainViewModel.setPage(R.id.go_psychological_list_page)
        // Waits for all three covers; the settle lets their rows bind before the texts are read.
        assertTrue(StartHarness.idleUntil { (page(activity) as? PsychologicalListFragment)?.adapter?.itemCount == 3 })
        StartHarness.settle(200)
        assertTrue(texts(activity).containsAll(listOf("Which flower are you?", "Your hidden talent", "What you look for in love")))

        val covers = activity.findViewById<RecyclerView>(R.id.rv_tests)
        // The second cover opens "Your hidden talent", which the shared link later names as pt2.
        covers.getChildAt(1).performClick()
        assertTrue(StartHarness.idleUntil { (page(activity) as? PsychologicalTestFragment)?.binding?.optionsList?.childCount == 3 })
        StartHarness.settle(200)
        assertTrue(texts(activity).containsAll(listOf("Your hidden talent", "You find a key on the road. What do you do?", "Keep it", "Hand it in", "Leave it")))

        // Unpaid: the server's price and the member's balance, then the purchase.
        tapAnswer(page(activity) as PsychologicalTestFragment, 1)
        assertTrue(StartHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's figures come from the server: a price of 30 and Alice's 80.
        assertEquals("This test costs 30 points. You have 80 points.", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // The right button confirms the purchase.
        dialog.findViewById<Button>(R.id.btn_right).performClick()

        assertTrue(StartHarness.idleUntil { destination(activity) == R.id.psychologicalAnswerFragment })
        StartHarness.settle(200)
        assertTrue(texts(activity).containsAll(listOf("Your hidden talent", "Hand it in", "Guardian: people trust you with what matters.")))
        // 80 points minus the 30 the test costs leaves 50.
        assertEquals(50, points())

        // Share: the title, the analysis and the test's link, which opens the test again.
        activity.findViewById<Button>(R.id.btn_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps the share intent, and the shared text sits in that inner intent.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is passed as the failure message, so a miss shows what was sent.
        assertTrue(shared, shared.contains("Your hidden talent") && shared.contains("Guardian") && shared.contains("psychological_id=pt2"))
    }

    @Test
    fun theGateIsTheServers_guestSignsInShortBalanceIsToldVipSkipsPaying() {
        // A guest is asked to sign in.
        val guestActivity = start(guest = true)
        // A guest's tap on an answer brings up the sign-in request instead of a price.
        tapAnswer(openTest(guestActivity, "pt2"), 0)
        assertTrue(StartHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val request = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.text_login_request), request.findViewById<TextView>(android.R.id.message)!!.text.toString())
        request.dismiss()

        // Too few points: told so, with only a way out; nothing is spent.
        signIn("bob")
        val bobTest = openTest(guestActivity, "pt3")
        tapAnswer(bobTest, 0)
        // Waits for the custom dialog's title, so the dismissed sign-in AlertDialog is not
        // mistaken for it.
        assertTrue(StartHarness.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_title)?.isShown == true })
        val short = ShadowDialog.getLatestDialog()
        assertEquals("Sign in daily to earn points.", short.findViewById<TextView>(R.id.tv_message).text.toString())
        // With the left button hidden, the right button is the only choice, and it only closes the
        // dialog.
        assertFalse(short.findViewById<View>(R.id.btn_left).isShown)
        short.findViewById<Button>(R.id.btn_right).performClick()
        StartHarness.settle(300)
        assertFalse(short.isShowing)
        // After closing, the app stays on the test page and Bob's balance is still 0.
        assertEquals(R.id.psychologicalTestFragment, destination(guestActivity))
        assertEquals(0, points())

        // VIP: no price asked, straight to the analysis.
        Payments.credit(server, "vicky", vipDays = 20)
        signIn("vicky")
        tapAnswer(openTest(guestActivity, "pt3"), 1)
        assertTrue(StartHarness.idleUntil { destination(guestActivity) == R.id.psychologicalAnswerFragment })
        // She reaches the analysis with her balance still at 0, so the server charged nothing.
        assertEquals(0, points())
    }
}
