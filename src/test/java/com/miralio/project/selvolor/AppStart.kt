package com.miralio.project.selvolor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.miralio.project.selvolor.data.repository.loginContinuation
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (not part of the test run; its name matches no test pattern):
 *
 *     mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Starts the backend stand-in, then the app under Robolectric from its manifest (the application
 * class and the launcher activity), and writes what each screen shows under target/app-start/:
 * NN-name.txt (the visible texts, one a line) and NN-name.png (a screenshot). Without options it
 * walks a first start: the splash, the guest entry, and from the tutorial of a first start back
 * to the guide screen. Options: -Dstart.user=<uid> starts signed in as that backend user (e.g. alice);
 * -Dstart.link=<uri> opens the app with that link (e.g. selvolor://my_questions or
 * https://app.example/share/article_id=a1).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStart {
    private val out = File("target/app-start")
    private var step = 0

    @Test
    fun start() {
        out.mkdirs()
        out.listFiles()?.forEach { it.delete() }
        val server = StartHarness.startBackend()
        println("[start] backend stand-in at ${server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        StartHarness.prepareDevice(app)
        try {
            System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { signIn(app, it) }
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest declares no launcher activity")
            val intent = System.getProperty("start.link")?.takeIf { it.isNotBlank() }
                ?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setComponent(launcher.component) }
                ?: launcher
            println("[start] application ${app.javaClass.name}, activity ${launcher.component?.className}, intent $intent")
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(launcher.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()

            val enter = { activity.findViewById<View>(R.id.btn_enter_service) }
            StartHarness.idleUntil(15_000) { enter()?.isShown == true || destinationName(activity) != "splashFragment" }
            StartHarness.settle(1000)
            snapshot(activity, "start")
            if (enter()?.isShown == true) {
                enter()!!.performClick()
                StartHarness.settle(2000)
                snapshot(activity, "after-enter")
            }
            if (destinationName(activity) == "tutorialFragment") {
                (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                StartHarness.settle(1000)
                snapshot(activity, "after-back")
            }
        } finally {
            server.stop()
        }
    }

    private fun signIn(app: android.app.Application, uid: String) = runBlocking {
        val component = StartHarness.component(app)
        val login = component.accountRepository.get().loginContinuation("stub-id-token:$uid")
        val result = (login as? ApiResult.Success)?.value?.data ?: error("sign-in of $uid failed: $login")
        component.dataStore.get().setToken(result.token)
        component.dataStore.get().setUserId(result.userId)
        println("[start] signed in as $uid (${result.userId}, ${result.accountStatusString})")
    }

    private fun destinationName(activity: Activity): String {
        val navHost = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.main_nav_container)
            as? androidx.navigation.fragment.NavHostFragment ?: return ""
        val id = navHost.navController.currentDestination?.id ?: return ""
        return activity.resources.getResourceEntryName(id)
    }

    private fun snapshot(activity: Activity, name: String) {
        step++
        val base = String.format("%02d-%s", step, name)
        val texts = StartHarness.visibleTexts(activity.window.decorView)
        File(out, "$base.txt").writeText("page: ${destinationName(activity)}\n" + texts.joinToString("\n") + "\n")
        println("[start] $base (page ${destinationName(activity)}): ${texts.joinToString(" | ")}")
        try {
            StartHarness.screenshot(activity, File(out, "$base.png"))
        } catch (e: Exception) {
            // A page that fails to draw is reported, and the walk goes on.
            File(out, "$base.png.failed").writeText(e.stackTraceToString())
            println("[start] $base: the screen failed to draw: $e")
        }
    }
}
