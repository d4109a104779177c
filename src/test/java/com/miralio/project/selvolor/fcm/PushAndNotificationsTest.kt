/*
 * Tests the app's messaging service and the notification list. Each test starts signed in with the
 * tutorial done. `push` turns key and value pairs into the extras of a RECEIVE intent, hands the
 * intent to a newly created SelvoLorFCMService, and lets the main looper settle. Results are read
 * from the shadow NotificationManager, the DataStore's badge flow and cached user info, and the
 * server through the account api.
 */
package com.miralio.project.selvolor.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadState
import backend.BackendServer
import backend.Payments
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.StartHarness
import com.miralio.project.selvolor.data.repository.loginContinuation
import com.miralio.project.selvolor.views.GuideFragment
import com.miralio.project.selvolor.views.MainActivity
import com.miralio.project.selvolor.views.notification.MyNotificationFragment
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.flow.first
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

/**
 * Push messages handed to the app's messaging service as the messaging library hands them,
 * and the notification list, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PushAndNotificationsTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = StartHarness.component(app)
    private val dataStore get() = component.dataStore.get()
    /**
     * The system notification manager, whose shadow records every notification posted during the
     * test.
     */
    private val manager get() = app.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() {
        server = StartHarness.startBackend()
        StartHarness.prepareDevice(app)
        FirebaseAuth.getInstance().signOut()
        // Emptied before the sign-in below, so the token, user id and badge come only from this
        // test.
        runBlocking { dataStore.clear() }
        signIn("alice")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun signIn(uid: String) = runBlocking {
        val login = (component.accountRepository.get().loginContinuation("stub-id-token:$uid") as ApiResult.Success).value.data!!
        dataStore.setToken(login.token)
        dataStore.setUserId(login.userId)
        // Marking the tutorial done lets `start` expect the guide page as the first destination.
        dataStore.setHasTutorial(true)
    }

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits on the nav controller's destination, since the guide page is reached after the
        // activity's own startup work.
        assertTrue(StartHarness.idleUntil { activity.navController.currentDestination?.id == R.id.guideFragment })
        return activity
    }

    /** A data message as the messaging library delivers it to the service. */
    private fun push(vararg data: Pair<String, String>) {
        // The action the messaging library uses for an incoming message; each pair becomes a
        // string extra, as data fields do.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // A new service instance per push; `handleIntent` is the library's entry point, and it
        // routes the data to the app's handling.
        Robolectric.buildService(SelvoLorFCMService::class.java).create().get().handleIntent(intent)
        // Gives the main looper time to run work the service posted, such as notifications and
        // DataStore writes, before the caller checks.
        StartHarness.settle(200)
    }

    /**
     * The flow's current value; `first()` returns without waiting for changes.
     */
    private fun badge() = runBlocking { dataStore.shouldShowNotificationBadgeFlow.first() }

    @Test
    fun appStartMakesTheChannels_aPushPostsOnItsChannelAndTheStartedAppActsOnIt() {
        // The channels exist before `start()` is called, so they are created when the application
        // starts, not by the activity.
        assertEquals(setOf("counseling_channel", "question_channel_v2", "article_channel"),
            manager.notificationChannels.map { it.id }.toSet())
        start()
        // The signed-in start hands the device's messaging token to the server.
        var token: String? = null
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token = it }
        assertTrue(StartHarness.idleUntil {
            // The test waits for the server to report the same token the messaging library gives
            // this device.
            token != null && runBlocking { (component.accountRepository.get().accountApi.getUserInfo() as ApiResult.Success).value.data!!.fcmToken } == token
        })

        push("push_key" to "question", "title" to "New reply", "message" to "Master Lin replied", "link" to "selvolor://my_questions")
        // `single()` also checks that this push posted exactly one notification.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("question_channel_v2", posted.channelId)
        assertEquals("New reply", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Master Lin replied", posted.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(badge())

        // A payment: nothing in the tray, no badge change; the app reloads the user's info.
        runBlocking { dataStore.setShouldShowNotificationBadge(false); dataStore.setUserInfo(null) }
        // Credits 34 diamonds on the server for this user, without the app being told any other
        // way.
        Payments.credit(server, "alice", diamonds = 34)
        push("push_key" to "payment")
        // The cached balance becomes 34 only if the app fetched the user info again after the
        // payment push.
        assertTrue(StartHarness.idleUntil { dataStore.readUserInfo()?.diamond == 34 })
        // The count stays at 1, the earlier question notification, so the payment push posted
        // nothing.
        assertEquals(1, shadowOf(manager).allNotifications.size)
        assertFalse(badge())

        // An unknown key, or none, does nothing.
        push("push_key" to "unknown", "title" to "x")
        push("title" to "y")
        // Still one notification after both pushes, so an unknown key and a missing key are both
        // ignored.
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun notificationListShowsTheServersNotificationsMarksThemReadAndReloadsOnACounselingPush() {
        // The badge is set first, so the test can see the notification list clear it.
        runBlocking { dataStore.setShouldShowNotificationBadge(true) }
        val activity = start()
        fun page(): Fragment? = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        // The list opens from the member page, the tab that carries the badge.
        (page() as GuideFragment).binding.bottomNavigation.selectedItemId = R.id.guide_menu_member
        // `isShown` waits until the member tab's view is laid out and visible, not just created.
        assertTrue(StartHarness.idleUntil { activity.findViewById<View>(R.id.member_tv_notifications)?.isShown == true })
        activity.findViewById<View>(R.id.member_tv_notifications).performClick()
        assertTrue(StartHarness.idleUntil { (page() as? MyNotificationFragment)?.adapter?.itemCount == 2 })
        // The adapter count is reached before the rows are bound, so the looper is given time
        // before the visible texts are read.
        StartHarness.settle(200)
        val texts = StartHarness.visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Teacher Mei answered your question.", "Ask your first question free.")))
        // Read here: the badge is cleared and the server has them as read.
        assertFalse(badge())
        // The server's answer is read directly, so the check does not depend on what the app
        // cached.
        val page = runBlocking { component.accountRepository.get().getAccountApi().getUserNotifications(30, 1) }
        assertEquals(false, (page as ApiResult.Success).value.hasNoRead)

        // A counseling push while the list is open loads it again.
        var loads = 0
        (page() as MyNotificationFragment).adapter.addLoadStateListener { if (it.refresh is LoadState.Loading) loads++ }
        // The room fields travel with the counseling push; the list's reload is the effect this
        // test checks.
        push("push_key" to "counseling", "room_id" to "room-r-open", "room_status" to "prepare", "title" to "Room", "message" to "Soon")
        assertTrue(StartHarness.idleUntil { loads > 0 && (page() as MyNotificationFragment).adapter.itemCount == 2 })
        // This test has posted no other notification, so `single()` shows that the counseling push
        // posted exactly one, on its own channel.
        assertEquals("counseling_channel", shadowOf(manager).allNotifications.single().channelId)
    }
}
