/*
 * Robolectric tests that drive MainActivity from a fresh install through splash, guest entry,
 * sign-in, registration, deep links and the version check, with the app's HTTP calls sent to a
 * local BackendServer. Each test starts the server and seeds the device in setUp, clears the
 * Firebase user and the shared DataStore, then builds activities through launch and waits with
 * StartHarness.idleUntil or settle. The helpers read and write the same singleton component the
 * app uses, so a token stored by signInAlice is the one the app's view model sees. Sign-in is
 * completed by running KickoffActivity on the app's own intent and handing its result back with
 * receiveResult.
 */
package com.miralio.project.selvolor

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.ConfirmDialogListener
import app.ui.binding.EditProfileBindingBase
import backend.BackendServer
import com.firebase.ui.auth.KickoffActivity
import com.google.firebase.auth.FirebaseAuth
import com.miralio.project.selvolor.data.SystemData
import com.miralio.project.selvolor.data.getUserTokenCoroutine
import com.miralio.project.selvolor.data.repository.getUserInfoContinuation
import com.miralio.project.selvolor.data.repository.loginContinuation
import com.miralio.project.selvolor.views.GuideFragment
import com.miralio.project.selvolor.views.MainActivity
import com.miralio.project.selvolor.views.appointment.MyAppointmentFragment
import com.miralio.project.selvolor.views.SplashFragment
import com.miralio.project.selvolor.views.register.RegisterInfoFragment
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The start of the app through MainActivity as the manifest declares it, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private lateinit var server: BackendServer
    /**
     * Read from RuntimeEnvironment on each access, because Robolectric gives every test a new
     * Application; the component is derived from it the same way.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = StartHarness.component(app)

    @Before
    fun setUp() {
        // The server listens on a free port and its URL goes into the base-URL system property
        // here, before any activity is built, so the app's API client points at it.
        server = StartHarness.startBackend()
        StartHarness.prepareDevice(app)
        // The Firebase user and the preferences file outlive a test; each starts as a new install.
        FirebaseAuth.getInstance().signOut()
        runBlocking { component.dataStore.get().clear() }
    }

    @After
    fun tearDown() {
        // Preference edits run their change in the caller's context (here the main thread); they
        // finish before the next test's edits can run.
        StartHarness.settle(1000)
        // The server stops only after the settle, so requests made during that last wait still
        // reach it.
        server.stop()
    }

    /**
     * setup() takes the activity through create, start and resume; a null intent leaves
     * Robolectric to supply the launch intent.
     */
    private fun launch(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    private fun texts(activity: MainActivity) = StartHarness.visibleTexts(activity.window.decorView)

    private fun destination(activity: MainActivity) = activity.navController.currentDestination?.id

    /**
     * Null means no account is stored: a guest, or a user who has logged out.
     */
    private fun token(): String? = runBlocking { getUserTokenCoroutine(component.dataStore.get()) }

    /** The splash is ready once its version check let the guest in. */
    private fun splashReady(activity: MainActivity) =
        StartHarness.idleUntil { activity.findViewById<View>(R.id.btn_enter_service)?.isShown == true }

    /**
     * The last wait matters: returning from the tutorial before its DataStore write ends would
     * show the tutorial a second time.
     */
    private fun enterAsGuest(activity: MainActivity) {
        assertTrue(splashReady(activity))
        activity.findViewById<Button>(R.id.btn_enter_service).performClick()
        StartHarness.idleUntil { destination(activity) == R.id.tutorialFragment }
        assertTrue(StartHarness.awaitTutorialStored(app))
    }

    /**
     * The NavHostFragment's primary navigation fragment is the page on screen; callers cast it, so
     * a different page fails the cast.
     */
    private fun currentFragment(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The latest dialog's positive button. */
    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The sign-in the app started, if any (other started activities, like the permission request, are passed over). */
    private fun startedSignIn(activity: MainActivity): Intent? {
        // Each nextStartedActivityForResult call removes one entry, so intents that are not the
        // sign-in are dropped for good; the loop returns null once nothing is left.
        while (true) {
            val started = shadowOf(activity).nextStartedActivityForResult ?: return null
            if (started.intent.action == "com.firebase.ui.auth.action.SIGN_IN") return started.intent
        }
    }

    /** Answers the sign-in the app started with the Firebase UI stand-in. */
    private fun finishSignIn(activity: MainActivity) {
        var signIn: Intent? = null
        // The lambda keeps the found intent in signIn, because startedSignIn has already taken it
        // from the queue and a second call would not see it.
        assertTrue(StartHarness.idleUntil { signIn = startedSignIn(activity); signIn != null })
        // KickoffActivity runs on a copy of the app's sign-in intent, and its result code and data
        // go back to MainActivity as the answer to that request.
        val kickoff = Robolectric.buildActivity(KickoffActivity::class.java, Intent(signIn)).setup().get()
        shadowOf(activity).receiveResult(signIn, shadowOf(kickoff).resultCode, shadowOf(kickoff).resultIntent)
    }

    /** A returning member (alice) signed in, as the app keeps it: token and user id stored. */
    private fun signInAlice() = runBlocking {
        // A failed login is not a Success, so the cast fails the test, as does a null data.
        val login = component.accountRepository.get().loginContinuation("stub-id-token:alice")
        val result = (login as ApiResult.Success).value.data!!
        component.dataStore.get().setToken(result.token)
        component.dataStore.get().setUserId(result.userId)
    }

    @Test
    fun firstLaunchShowsSplashThenGuestGuideWithTabsAndTutorialOnce() {
        val first = launch().get()
        assertTrue(splashReady(first))
        assertEquals(R.id.splashFragment, destination(first))
        // The policy links carry the Remote Config URLs and open them on the web page.
        val policy = first.findViewById<TextView>(R.id.text_view)
        // Both clickable spans of the policy text are counted; the first one opens the service
        // policy, as the webPath below shows.
        val links = (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links[0].onClick(policy)
        assertTrue(StartHarness.idleUntil { destination(first) == R.id.webViewFragment })
        assertEquals("https://app.example/#/servicePolicy", first.navController.currentBackStackEntry?.arguments?.getString("webPath"))
        // Back from the web page must return to the splash before the guest entry can be tested.
        first.onBackPressedDispatcher.onBackPressed()
        StartHarness.idleUntil { destination(first) == R.id.splashFragment }

        enterAsGuest(first)
        // Entering as a guest stores no token.
        assertNull(token())
        // Back from the tutorial leads to the guide, whose tab labels are then read from the
        // screen.
        first.onBackPressedDispatcher.onBackPressed()
        StartHarness.idleUntil { destination(first) == R.id.guideFragment }
        assertTrue(texts(first).containsAll(listOf("Home", "Q&A", "Appointments", "Member")))

        // The next start: the tutorial is not shown again.
        val second = launch().get()
        assertTrue(splashReady(second))
        // The second launch shares the process and the stored tutorial flag, so the button leads
        // straight to the guide.
        second.findViewById<Button>(R.id.btn_enter_service).performClick()
        StartHarness.idleUntil { destination(second) == R.id.guideFragment }
        // The settle gives a late move to the tutorial time to happen; the destination must still
        // be the guide afterwards.
        StartHarness.settle()
        assertEquals(R.id.guideFragment, destination(second))
    }

    @Test
    fun guestSignsInThroughLoginRequestAndLogoutReturnsToGuest() {
        val activity = launch().get()
        enterAsGuest(activity)

        // As a guest, loadSession shows the login request; its OK starts the Firebase sign-in.
        activity.mainViewModel.loadSession()
        assertTrue(StartHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        confirmDialog()
        finishSignIn(activity)
        // The sign-in counts as done only when the token is stored and the view model also reports
        // a user id.
        assertTrue(StartHarness.idleUntil { token() != null && activity.mainViewModel.getUserId() != null })

        // Signed in, the login request's OK logs out first: the guest state, and a new sign-in.
        activity.mainViewModel.loadSession()
        StartHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmDialog()
        // Both conditions are needed: the token cleared and a new sign-in started by the same OK.
        assertTrue(StartHarness.idleUntil { token() == null && startedSignIn(activity) != null })
        assertNull(activity.mainViewModel.getUserId())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(activity.mainViewModel.isNotLoggedIn())
    }

    @Test
    fun firstSignInRegistersNicknameAndBirthday() {
        val activity = launch().get()
        enterAsGuest(activity)
        activity.mainViewModel.loadSession()
        StartHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmDialog()
        finishSignIn(activity)
        // This account's first sign-in lands on the registration page rather than on the guide.
        assertTrue(StartHarness.idleUntil { destination(activity) == R.id.registerInfoFragment })

        val page = currentFragment(activity) as RegisterInfoFragment
        // The fragment's view model comes from ViewModelFactory with the singleton repositories.
        assertSame(component.accountRepository.get(), page.viewModel.accountRepository)
        val form: EditProfileBindingBase = page.binding
        // With this name, the form's visible flag must be true after 100 ms; the next name
        // replaces it with one that, together with a date, enables the next button.
        form.nameInput.setText("ab_1")
        StartHarness.settle(100)
        assertEquals(true, form.visible)
        form.nameInput.setText("Newbie")
        form.selectedText.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so this picks 2 April 1995.
        picker.updateDate(1995, 3, 2)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartHarness.settle(100)
        assertTrue(form.nextButton.isEnabled)
        form.nextButton.performClick()

        assertTrue(StartHarness.idleUntil { destination(activity) == R.id.guideFragment })
        val info = runBlocking { (component.accountRepository.get().getUserInfoContinuation() as ApiResult.Success).value.data!! }
        assertEquals("Newbie", info.nickname)
        // The server must keep the birthday as the page calendar's epoch milliseconds.
        assertEquals(page.calendar.timeInMillis, info.birthday)
        assertEquals("ACTIVE", info.accountStatus)
    }

    @Test
    fun linksOpenTheirPages() {
        signInAlice()
        runBlocking { component.dataStore.get().setHasTutorial(true) }
        // The account and the tutorial flag are stored before the launch, so the link is handled
        // for a signed-in member.
        val controller = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/share/article_id=a1")))
        val activity = controller.get()
        assertTrue(StartHarness.idleUntil { destination(activity) == R.id.webViewFragment })
        val webPath = activity.navController.currentBackStackEntry?.arguments?.getString("webPath")
        assertTrue(webPath!!.endsWith("article_id=a1"))

        // newIntent hands the link to the running activity rather than starting a new one.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("selvolor://my_questions")))
        assertTrue(StartHarness.idleUntil { destination(activity) == R.id.myQaFragment })

        // The link to finished bookings opens the appointments tab on its "Done" page.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("selvolor://consult_reserve/completed")))
        assertTrue(StartHarness.idleUntil {
            val guide = currentFragment(activity) as? GuideFragment
            // The appointments page sits two navigation hosts deep: the guide's container, then
            // the tab's own host; pager item 1 is its second page.
            val tab = guide?.childFragmentManager?.findFragmentById(R.id.guide_nav_container)?.childFragmentManager?.primaryNavigationFragment
            (tab as? MyAppointmentFragment)?.binding?.viewPager?.currentItem == 1
        })
    }

    @Test
    fun selvolorLinksWaitForAnAccountWhileHttpLinksDoNot() {
        val activity = launch().get()
        enterAsGuest(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        StartHarness.idleUntil { destination(activity) == R.id.guideFragment }
        // As a guest the selvolor link leaves the guide in place, while the https link below opens
        // its page.
        activity.handleDeepLink(Uri.parse("selvolor://my_questions"))
        StartHarness.settle()
        assertEquals(R.id.guideFragment, destination(activity))
        activity.handleDeepLink(Uri.parse("https://app.example/share/psychological_id=pt1"))
        assertTrue(StartHarness.idleUntil { destination(activity) == R.id.psychologicalTestFragment })
    }

    @Test
    fun loginRequestIsOnlyForGuests() {
        val activity = launch().get()
        enterAsGuest(activity)
        activity.mainViewModel.checkLogin()
        assertTrue(StartHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // Dismissed so that, if checkLogin shows no new dialog, the latest dialog is this one and
        // is no longer showing.
        ShadowDialog.getLatestDialog().dismiss()

        signInAlice()
        activity.mainViewModel.checkLogin()
        StartHarness.settle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun versionCheckForcesOffersOrLetsThrough() {
        val activity = launch().get()
        assertTrue(splashReady(activity))
        val splash = currentFragment(activity) as SplashFragment
        // The listener is called like a function with SystemData; min and max are compared against
        // the app's VERSION_CODE.
        val check = ConfirmDialogListener(splash)
        val version = SplashFragment.VERSION_CODE

        // A minimum above this version forces the update: the dialog cannot be cancelled and has
        // no negative button.
        check(SystemData(min = version + 1, max = version + 1))
        StartHarness.settle(100)
        val forced = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(shadowOf(forced).isCancelable)
        assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        forced.dismiss()

        // The button is hidden first, so isShown afterwards proves the check brought it back.
        splash.binding.btnEnterService.visibility = View.GONE
        // Minimum equal to this version, maximum above it: the update is only offered, and its
        // negative button lets the user through.
        check(SystemData(min = version, max = version + 1))
        StartHarness.settle(100)
        val offered = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(offered.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        offered.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        StartHarness.settle(100)
        assertTrue(splash.binding.btnEnterService.isShown)

        // No answer from the server does not hold the start.
        splash.binding.btnEnterService.visibility = View.GONE
        check(null)
        // There is no settle before this assertion, so a null answer shows the button before check
        // returns.
        assertTrue(splash.binding.btnEnterService.isShown)
    }
}
