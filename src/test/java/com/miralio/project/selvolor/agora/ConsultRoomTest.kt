package com.miralio.project.selvolor.agora

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.model.AgoraRTMType
import backend.BackendServer
import backend.Payments
import com.google.firebase.auth.FirebaseAuth
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.StartHarness
import com.miralio.project.selvolor.StartHarness.idleUntil
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.remote.AgoraRTMItem
import com.miralio.project.selvolor.data.remote.AgoraRTMItemJsonAdapter
import com.miralio.project.selvolor.data.remote.ApiClient
import com.miralio.project.selvolor.data.repository.loginContinuation
import com.miralio.project.selvolor.views.FloatBtn
import com.miralio.project.selvolor.views.GuideFragment
import com.miralio.project.selvolor.views.MainActivity
import com.slack.eithernet.ApiResult
import com.squareup.moshi.Moshi
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The consult room, entered from the floating button of the closest reservation, against the
 * backend stand-in; the teacher is a second RTM client and a second device on the server.
 */
@RunWith(RobolectricTestRunner::class)
class ConsultRoomTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = StartHarness.component(app)

    @Before
    fun setUp() {
        FirebaseAuth.getInstance().signOut()
        server = StartHarness.startBackend()
        Payments.aliceWithBookings(server)
        StartHarness.prepareDevice(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
    }

    private var mainController: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        StartHarness.close(mainController)
        server.stop()
        System.clearProperty(ApiClient.BASE_URL_PROPERTY)
    }

    @Test
    fun theRoomChatsCountsDownWarnsClosesTheWaitingDialogAndQuitsToTheMemberTab() {
        val main = start("alice")
        val button = main.binding.floatButton as FloatBtn
        assertTrue(idleUntil { button.visibility == View.VISIBLE && button.clickTarget == "room-r-open" })
        button.performClick()

        // Camera and microphone allowed: the room is entered on the server and its screen opens.
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null })
        val started = shadowOf(main).nextStartedActivityForResult
        val info = started.intent.getParcelableExtra("key", ConsultInfo::class.java)!!
        val controller = Robolectric.buildActivity(AgoraActivity::class.java, started.intent).setup()
        val room = controller.get()
        assertEquals(info.startTime, room.viewModel.getConsultStartTime())
        assertEquals(info.endTime, room.viewModel.getConsultEndTime())
        val teacherToken = login("t1")
        assertTrue(entered(teacherToken))

        // Chat with the teacher, a second RTM client in the room's channel.
        val heard = mutableListOf<String>()
        val teacher = RtmClient.createInstance(app, "YOUR_AGORA_APP_ID", NoClientEvents)
        teacher.login("rtm:room-r-open:t1", "t1", null)
        val channel = teacher.createChannel("room-r-open", object : NoChannelEvents() {
            override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
                heard += message.text
            }
        })!!
        channel.join(null)
        assertTrue(idleUntil { room.rtmChannel != null })
        pass(1)
        room.binding.agoraEtRtmInput.setText("Hello, Master")
        room.binding.sendButton.performClick()
        assertTrue(idleUntil { heard.any { it.contains("Hello, Master") } })
        val reply = teacher.createMessage()
        reply.text = AgoraRTMItemJsonAdapter(Moshi.Builder().build())
            .toJson(AgoraRTMItem("Master Lin", AgoraRTMType.CHAT, true, "Welcome"))
        channel.sendMessage(reply, null)
        assertTrue(idleUntil { room.messageAdapter.items.any { (it as AgoraRTMItem).message == "Welcome" } })

        // Before the start the countdown to it shows; from the start the waiting dialog counts the
        // teacher's five minutes down, until the teacher enters.
        assertTrue(room.binding.statusText.text.startsWith("Starts in 0"))
        passUntil { room.consultStartTime > info.startTime!! }
        assertTrue(idleUntil { room.helper.isViewCreated })
        pass(1) // the dialog's texts are filled on the tick after the one that shows it
        assertTrue(room.helper.binding.countDownText.text.startsWith("Waiting: 04:5"))
        assertEquals(app.getString(R.string.consult_late_msg_for_user), room.helper.binding.messageText.text.toString())
        http("POST", "v1/consult/enterRoom", teacherToken, """{"room_id":"room-r-open"}""")
        assertTrue(idleUntil { pass(1); !room.helper.isAdded })

        // The remaining time, and the warnings at five minutes and at one minute left.
        val end = info.endTime!!
        passUntil { room.consultStartTime > end - 300_000 - 2000 } // the tick before the one that formats as 05:00
        assertFalse(ShadowToast.showedToast(app.getString(R.string.consult_last_five_minute)))
        pass(1)
        assertTrue(ShadowToast.showedToast(app.getString(R.string.consult_last_five_minute)))
        assertEquals("05:00", room.binding.timeText)
        passUntil { room.consultStartTime >= end - 60_000 }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.consult_last_one_minute)))

        // Leaving quits the room on the server and goes back to the member tab.
        room.binding.disconnectButton.performClick()
        assertTrue(room.isFinishing)
        assertTrue(idleUntil { !entered(teacherToken) })
        shadowOf(main).receiveResult(started.intent, shadowOf(room).resultCode, shadowOf(room).resultIntent)
        assertTrue(idleUntil {
            (page(main) as? GuideFragment)?.binding?.bottomNavigation?.selectedItemId == R.id.guide_menu_member
        })
        assertEquals(Activity.RESULT_OK, shadowOf(room).resultCode)
        controller.destroy()
        teacher.release()
    }

    // ---- the app as a user reaches it ----------------------------------------------------------

    /** Signs [uid] in as the app does after the Firebase sign-in, then starts the app. */
    private fun start(uid: String): MainActivity {
        runBlocking {
            val login = (component.accountRepository.get().loginContinuation("stub-id-token:$uid") as ApiResult.Success)
                .value.data!!
            component.dataStore.get().setToken(login.token)
            component.dataStore.get().setUserId(login.userId)
            component.dataStore.get().setHasTutorial(true)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainController = it }.get()
        assertTrue(idleUntil { page(main) is GuideFragment && component.dataStore.get().readUserInfo() != null })
        return main
    }

    private fun page(main: MainActivity): Fragment? =
        main.navHostFragment.childFragmentManager.primaryNavigationFragment

    /** Lets [seconds] of the room's clock pass, one tick at a time. */
    private fun pass(seconds: Int) {
        repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    private fun passUntil(done: () -> Boolean) {
        var left = 3600
        while (!done() && left-- > 0) pass(1)
        assertTrue(done())
    }

    // ---- the teacher's side --------------------------------------------------------------------

    private fun login(uid: String): String =
        http("POST", "v1/account/firebaseLogin", null, """{"firebase_token":"stub-id-token:$uid"}""")
            .substringAfter("\"token\":\"").substringBefore('"')

    /** Whether the server has the other party (the user, seen from the teacher) in the room. */
    private fun entered(teacherToken: String): Boolean =
        http("POST", "v1/consult/checkTargetEnterRoom", teacherToken, """{"room_id":"room-r-open"}""")
            .contains("\"has_enter_room\":true")

    /** A request as another device would send it. */
    private fun http(method: String, path: String, token: String?, body: String?): String =
        StartHarness.http(server, "teacher-device", method, path, token, body)

    private object NoClientEvents : RtmClientListener {
        override fun onConnectionStateChanged(state: Int, reason: Int) {}
        override fun onMessageReceived(message: RtmMessage?, peerId: String?) {}
        override fun onPeersOnlineStatusChanged(status: MutableMap<String, Int>?) {}
        override fun onTokenExpired() {}
        override fun onTokenPrivilegeWillExpire() {}
    }

    private abstract class NoChannelEvents : RtmChannelListener {
        override fun onMemberCountUpdated(memberCount: Int) {}
        override fun onAttributesUpdated(attributeList: MutableList<RtmChannelAttribute>?) {}
        override fun onMemberJoined(member: RtmChannelMember?) {}
        override fun onMemberLeft(member: RtmChannelMember?) {}
    }
}
