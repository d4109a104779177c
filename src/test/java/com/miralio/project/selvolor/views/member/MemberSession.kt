package com.miralio.project.selvolor.views.member

import android.view.View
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * A member test's session: the backend stand-in, a user of its seed signed in through the app's
 * own login call (token, user id and tutorial flag stored as the app stores them), and the app
 * started from MainActivity, which then opens the guide page.
 */
class MemberSession(uid: String, pay: (BackendServer) -> Unit = {}) : AutoCloseable {
    val server: BackendServer = StartHarness.startBackend()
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
            val login = component.accountRepository.get().accountApi.firebaseLogin(LoginRequest("stub-id-token:$uid"))
            val result = (login as ApiResult.Success).value.data!!
            dataStore.setToken(result.token)
            dataStore.setUserId(result.userId)
            dataStore.setHasTutorial(true)
        }
        FirebaseAuth.getInstance().signInWithCustomToken(uid)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        check(StartHarness.idleUntil { currentPage() is GuideFragment }) { "the guide page did not open" }
    }

    /** The page the activity's navigation shows. */
    fun currentPage(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_container) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Opens the member tab from the guide page's bottom bar and waits for its user info. */
    fun openMemberTab(): MemberFragment {
        val guide = currentPage() as GuideFragment
        guide.binding.bottomNavigation.selectedItemId = R.id.guide_menu_member
        var member: MemberFragment? = null
        check(StartHarness.idleUntil {
            member = (guide.childFragmentManager.findFragmentById(R.id.guide_nav_container) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment as? MemberFragment
            member?.userInfo != null
        }) { "the member tab did not show the user" }
        return member!!
    }

    /** Waits for the activity's navigation to show a page of the given type. */
    inline fun <reified T : Fragment> awaitPage(): T {
        check(StartHarness.idleUntil { currentPage() is T }) { "no ${T::class.simpleName}; showing ${currentPage()}" }
        return currentPage() as T
    }

    fun texts(view: View = activity.window.decorView): List<String> = StartHarness.visibleTexts(view)

    /** The signed-in user as the stand-in has it now, read with the app's own client. */
    fun serverUser(): UserInfo = runBlocking {
        (component.accountRepository.get().accountApi.getUserInfo() as ApiResult.Success).value.data!!
    }

    /** The teacher's prices on the stand-in: room type to (minutes to diamonds). */
    fun teacherPrices(teacherId: String): Map<String?, Map<Int?, Int?>> = runBlocking {
        val rooms = (component.consultHolder.get().consultApi.getTeacherRoomPeriods(teacherId) as ApiResult.Success).value.data!!.rooms!!
        rooms.associate { room -> room.roomType to room.periods.orEmpty().associate { it.periodCode to it.diamondAmount } }
    }

    override fun close() {
        StartHarness.close(controller)
        server.stop()
    }
}
