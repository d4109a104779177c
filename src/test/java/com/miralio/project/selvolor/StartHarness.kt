package com.miralio.project.selvolor

import org.robolectric.android.controller.ActivityController
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.SingletonComponentImpl
import backend.BackendServer
import com.miralio.project.selvolor.data.remote.ApiClient
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlinx.coroutines.runBlocking
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the start tests and the start command share: the backend stand-in with the app's base URL
 * pointing at it, waiting for the app, and reading the screen.
 */
object StartHarness {

    fun startBackend(): BackendServer {
        val server = BackendServer.start(0)
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl())
        return server
    }

    /**
     * A device has an ANDROID_ID (the app's request headers carry it); Robolectric's settings start
     * empty.
     */
    fun prepareDevice(app: Application) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** A request to the backend stand-in as another device would send it; the answer's body. */
    fun http(server: BackendServer, device: String, method: String, path: String, token: String?, body: String?): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("device-id", device)
        connection.setRequestProperty("Content-Type", "application/json")
        if (token != null) connection.setRequestProperty("authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)
            .bufferedReader().readText()
    }

    fun component(app: Application): SingletonComponentImpl =
        (app as App).generatedComponent() as SingletonComponentImpl

    /**
     * Waits until the guide has stored that the tutorial was shown (a DataStore write that ends some
     * time after the tutorial opens); leaving the tutorial before that shows it a second time.
     */
    fun awaitTutorialStored(app: Application): Boolean =
        idleUntil { runBlocking { component(app).dataStore.get().isTutorialShown() } }

    /**
     * Runs the main looper (and lets background work finish) until [done] holds or time is up. The
     * device's clock moves on as the wait does, as a device's would: Robolectric's stays put unless
     * moved, and delayed work (the category page's recommendations, 200 ms) would never run.
     */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Lets pending work run for a while. */
    fun settle(ms: Long = 500) {
        idleUntil(ms) { false }
    }

    /**
     * Ends the activity once the main thread has run what the app handed it, and lets its ending run
     * too: a settings write left waiting there would hold the process-wide DataStore for every later
     * test.
     */
    fun close(controller: ActivityController<*>?) {
        settle(300)
        controller?.pause()?.stop()?.destroy()
        settle(300)
    }

    /** The texts of the visible TextViews (and their subclasses: buttons, tabs), in tree order. */
    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
