package com.miralio.project.selvolor.views.question

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.StartHarness
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.model.LoginRequest
import com.miralio.project.selvolor.views.GuideFragment
import com.miralio.project.selvolor.views.MainActivity
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * A Q&A test's session: the backend stand-in, a seed user signed in through the app's own login
 * call (token, user id and tutorial flag stored as the app stores them), and the app started from
 * MainActivity up to the guide page with the user's info loaded.
 */
class QASession(uid: String, pay: (BackendServer) -> Unit = {}, val server: BackendServer = StartHarness.startBackend()) : AutoCloseable {
    private val app = RuntimeEnvironment.getApplication()
    val component = StartHarness.component(app)
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        pay(server)
        FirebaseAuth.getInstance().signOut()
        StartHarness.prepareDevice(app)
        val dataStore = component.dataStore.get()
        runBlocking {
            dataStore.clear()
            val login = component.accountRepository.get().accountApi.firebaseLogin(LoginRequest("stub-id-token:$uid"))
            val result = (login as ApiResult.Success).value.data!!
            dataStore.setToken(result.token)
            dataStore.setUserId(result.userId)
            dataStore.setHasTutorial(true)
        }
        FirebaseAuth.getInstance().signInWithCustomToken(uid)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        check(StartHarness.idleUntil { currentPage() is GuideFragment && dataStore.readUserInfo()?.userId == uid }) {
            "the guide page did not open with the user's info"
        }
        // The home page greets the user with the full-screen promotion banner; it is closed as a
        // user closes it, so the dialogs a test taps later are the Q&A pages' own.
        if (StartHarness.idleUntil(5_000) { promotionBanner() != null }) {
            promotionBanner()!!.performClick()
            StartHarness.settle(200)
        }
    }

    private fun promotionBanner(): View? = ShadowDialog.getShownDialogs()
        .firstOrNull { it.isShowing && it.findViewById<View>(R.id.btn_close_banner) != null }
        ?.findViewById(R.id.btn_close_banner)

    /** The page the activity's navigation shows. */
    fun currentPage(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_container) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Opens the Q&A tab from the guide page's bottom bar. */
    fun openQaTab(): QAIndexFragment {
        val guide = currentPage() as GuideFragment
        guide.binding.bottomNavigation.selectedItemId = R.id.guide_menu_qa
        var index: QAIndexFragment? = null
        check(StartHarness.idleUntil {
            index = (guide.childFragmentManager.findFragmentById(R.id.guide_nav_container) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment as? QAIndexFragment
            index?.view != null
        }) { "the Q&A tab did not open" }
        return index!!
    }

    /** Waits for the activity's navigation to show a page of the given type with its view. */
    inline fun <reified T : Fragment> awaitPage(): T {
        check(StartHarness.idleUntil { (currentPage() as? T)?.view != null }) { "no ${T::class.simpleName}; showing ${currentPage()}" }
        return currentPage() as T
    }

    /** Taps the given button of the dialog shown last. */
    fun tapDialog(which: Int) {
        check(StartHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }) { "no dialog" }
        val dialog = ShadowDialog.getLatestDialog()
        when (dialog) {
            is AlertDialog -> dialog.getButton(which).performClick()
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
            else -> error("not an alert dialog: $dialog")
        }
        StartHarness.settle(200)
    }

    fun positive() = tapDialog(DialogInterface.BUTTON_POSITIVE)

    /** The signed-in user as the stand-in has it now, read with the app's own client. */
    fun serverUser(): UserInfo = runBlocking {
        (component.accountRepository.get().accountApi.getUserInfo() as ApiResult.Success).value.data!!
    }

    /** Calls the stand-in as another seed user (a teacher answering, say), over plain HTTP. */
    fun callAs(uid: String, method: String, path: String, body: JSONObject? = null): JSONObject {
        val token = request("POST", "v1/account/firebaseLogin", null,
            JSONObject().put("firebase_token", "stub-id-token:$uid")).getJSONObject("data").getString("token")
        return request(method, path, token, body)
    }

    /** The messages of one asker–teacher thread as [uid] sees them. */
    fun thread(uid: String, questionId: String, teacherId: String): JSONArray =
        callAs(uid, "GET", "v1/user/getUserQuestionMessages?question_id=$questionId&teacher_id=$teacherId&count=50&now_page=1")
            .getJSONArray("data")

    private fun request(method: String, path: String, token: String?, body: JSONObject?): JSONObject =
        JSONObject(StartHarness.http(server, "test-device", method, path, token, body?.toString()))

    fun texts(view: View = activity.window.decorView): List<String> = StartHarness.visibleTexts(view)

    /** Ends the app; the backend goes on for a next session on the same device. */
    fun closeApp() {
        controller.pause().stop().destroy()
    }

    override fun close() {
        closeApp()
        server.stop()
    }
}
