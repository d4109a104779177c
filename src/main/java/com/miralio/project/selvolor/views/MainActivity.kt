/*
 * Hosts the app's single activity: it sets the layout, starts the billing connections, and
 * launches coroutines in lifecycleScope that collect view model flows and run helper launchers,
 * some restarted on every RESUMED or STARTED. Links from the launch intent or from onNewIntent go
 * through handleDeepLink, which turns them into navigation requests on mainViewModel (setGuide,
 * setPopUpPage, setPage) or into openConsultRoom. Local broadcasts with action "action_push_data"
 * reach pushReceiver only between onStart and onStop, and they refresh room, notification or user
 * data. Sign-in uses a FirebaseUI Google intent through signInLauncher, which checkAuthState
 * relaunches when there is no user or the forced token refresh fails.
 */
package com.miralio.project.selvolor.views

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.billing.BillingClientWrapper
import com.miralio.project.selvolor.data.remote.PayLoad
import com.miralio.project.selvolor.viewmodels.BillingViewModel

import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import com.miralio.project.selvolor.viewmodels.MainViewModel
import com.miralio.project.selvolor.viewmodels.NotificationViewModel
import com.miralio.project.selvolor.viewmodels.SplashViewModel
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BaseMainBinding
import extensions.gone
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.FortuneType
import app.callbacks.GetClosestReserveLaunch
import app.callbacks.PageNavigationCollector
import app.callbacks.BillingRepeatLaunchFirst
import app.callbacks.BillingRepeatLaunchSecond
import app.callbacks.BillingRepeatLaunchThird
import app.callbacks.ObserveUserInfoLaunch
import app.callbacks.RoomInfoLaunch
import app.callbacks.RoomStateLaunch
import app.callbacks.TaggedCallback
import app.callbacks.TaskCompleteListener
import app.callbacks.mainErrorOnce
import app.callbacks.mainEventOnce
import app.callbacks.mainProgressOnce
import app.callbacks.mainRoomOnce
import app.callbacks.mainStateLifecycle
import app.di.HiltMainActivity
import app.signin.SignInContract
import app.ui.image.AppUtils

/**
 * These view models are scoped to this activity; the fragments get their own from the same
 * factory and share state through the repositories.
 */
@AndroidEntryPoint
class MainActivity : HiltMainActivity() {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Each view model is created lazily on first access and kept in this activity's
     * ViewModelStore, so it survives configuration changes.
     */
    val mainViewModel: MainViewModel by viewModels()
    val billingViewModel: BillingViewModel by viewModels()

    val consultViewModel: ConsultViewModel by viewModels()

    private val notificationViewModel: NotificationViewModel by viewModels()
    val splashViewModel: SplashViewModel by viewModels()
    /**
     * Must be read only after setContentView in onCreate; before that findFragmentById returns
     * null and the cast throws.
     */
    val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.main_nav_container) as NavHostFragment
    }
    val navController by lazy {
        navHostFragment.navController
    }

    /**
     * Injected by Hilt; reading it before injection throws UninitializedPropertyAccessException,
     * so its first use is in onCreate after super.onCreate.
     */
    @Inject
    lateinit var clientBilling: BillingClientWrapper

    /** The room id waiting for the camera and microphone permissions. */
    @JvmField
    var pendingAction: String? = null
    /**
     * Assigned in onCreate; pushReceiver uses it, which holds because the receiver is registered
     * only from onStart.
     */
    lateinit var binding: BaseMainBinding

    private val idpConfigs = listOf(
        AuthUI.IdpConfig.GoogleBuilder().build()
    )

    /**
     * Built once when the activity object is constructed: only the Google provider, Smart Lock
     * off, orientation locked.
     */
    val signInIntent: Intent = AuthUI.getInstance()
        .createSignInIntentBuilder()
        .setAvailableProviders(idpConfigs)
        .setTheme(R.style.Theme_SelvoLor_FirebaseUI)
        .setIsSmartLockEnabled(false)
        .setLockOrientation(true)
        .build()

    /**
     * Registered as a property initializer, so it exists before STARTED, as the result API
     * requires. The callback ignores the result and reads currentUser; when it is null, for
     * example after a cancelled sign-in, nothing happens, otherwise the token request completes
     * into TaskCompleteListener with tag 0.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(SignInContract()) {
            FirebaseAuth.getInstance().currentUser?.let {
                mainViewModel.getToken(it).addOnCompleteListener(TaskCompleteListener(0, this))
            }
        }

    /**
     * Unknown schemes and unknown hosts fall through the when blocks with no navigation.
     */
    fun handleDeepLink(uri: Uri) {
        when (uri.scheme) {
            "selvolor" -> {
                // These hosts are acted on only when isNotLoggedIn() returns false.
                if (!mainViewModel.isNotLoggedIn()) {
                    // May be null; only the transaction_records host reads it, and a null
                    // isTeacher puts null into the bundle.
                    val userInfo = mainViewModel.getCachedSessionInfo()
                    when (uri.host) {
                        "questions" -> {
                            mainViewModel.setGuide(R.id.guide_menu_qa)
                        }

                        "my_questions", "my_answers" -> {
                            // Requested before setPage so the question page is asked for after the
                            // stack has popped back to the Q&A guide.
                            mainViewModel.setPopUpPage(
                                R.id.pop_up_to_guide_page,
                                bundleOf("guidePage" to R.id.guide_menu_qa),
                                true
                            )
                            mainViewModel.setPage(R.id.go_qa_my_question_page)
                        }

                        "article_detail" -> {
                            val articleId = uri.getQueryParameter("article_id")
                            // A missing article_id query still builds a URL, since the template
                            // prints the literal text null for it.
                            val type = FortuneType.getRoutePath(FortuneType.index)
                            val url =
                                "https://app.example/#/modal-Detail$type&article_id=$articleId"
                            mainViewModel.setPage(R.id.go_web_page, bundleOf("webPath" to url))
                        }

                        "teacher_intro" -> {
                            mainViewModel.setGuide(R.id.guide_menu_member)
                            val type = FortuneType.getRoutePath(FortuneType.index)
                            // The teacher id comes from the cached session, not from the link;
                            // with no cached session the URL ends in teacher_id=null.
                            val url =
                                "https://app.example/#/modal-Intro$type&teacher_id=${mainViewModel.getCachedSessionInfo()?.userId}"
                            mainViewModel.setPage(R.id.go_web_page, bundleOf("webPath" to url))
                        }

                        "consult_reserve" -> {
                            // Path "/completed" selects display type 1; any other path, or none,
                            // gives 0.
                            mainViewModel.setPopUpPage(
                                R.id.pop_up_to_guide_page,
                                bundleOf(
                                    "guidePage" to R.id.guide_menu_consultation,
                                    "my_appointment_display_type" to if (uri.path == "/completed") 1 else 0
                                ),
                                true
                            )
                        }

                        "consult_room" -> {
                            // A null room_id is passed on unchanged; the true flag makes
                            // openConsultRoom run checkSession first.
                            val roomId = uri.getQueryParameter("room_id")
                            openConsultRoom(roomId, true)
                        }

                        "transaction_records" -> {
                            mainViewModel.setPopUpPage(
                                R.id.pop_up_to_guide_page,
                                bundleOf("guidePage" to R.id.guide_menu_member),
                                true
                            )
                            mainViewModel.setPage(
                                R.id.go_member_transaction_record_page,
                                bundleOf("is_only_diamond" to userInfo?.isTeacher)
                            )
                        }
                    }
                    // Clears the activity's intent so later true emissions of isDataLoaded don't
                    // handle the same link again. It runs for any selvolor host, known or not, but
                    // only when isNotLoggedIn() is false; otherwise the intent is kept and handled
                    // again on the next true emission.
                    intent = null
                }
            }

            "http", "https" -> {
                val lastPath = uri.lastPathSegment
                val path = uri.path
                // Article is tested first, so a path holding both markers opens the article page.
                // Neither login nor intent clearing applies in this branch.
                val isArticle = path?.contains("article_id") == true
                val isTest = path?.contains("psychological_id") == true
                if (isArticle) {
                    // For a last segment "article_id=42" this yields "42"; if the marker isn't in
                    // the last segment, substringAfter returns the whole segment.
                    val articleId = uri.lastPathSegment?.let { it.substringAfter("article_id=") }
                    val type = FortuneType.getRoutePath(FortuneType.index)
                    val url =
                        "https://app.example/#/modal-Detail$type&article_id=$articleId"
                    mainViewModel.setPage(R.id.go_web_page, bundleOf("webPath" to url))
                } else if (isTest) {
                    val testId = uri.lastPathSegment?.let { it.substringAfter("psychological_id=") }
                    mainViewModel.setPage(
                        R.id.go_psychological_test_page,
                        bundleOf("arg_test_id" to testId)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.floatButton.gone()
        clientBilling.startDataSourceConnections()
        lifecycleScope.launch {
            // The block is cancelled when the activity pauses and started again on each resume, so
            // checkSession runs on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                checkSession()
            }
        }
        lifecycleScope.launch {
            // A link that launched the activity is handled only once isDataLoaded emits true; then
            // too a signed-in user's messaging token goes to the server. The collector is not
            // lifecycle-bound and lives until destroy.
            splashViewModel.isDataLoaded.collect { shouldShow ->
                if (shouldShow) {
                    splashViewModel.updateFcmToken()
                    intent?.data?.let { handleDeepLink(it) }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Invoked with the activity and the repeat scope, and restarted on every resume
                // like the block above.
                GetClosestReserveLaunch(this@MainActivity)(this)
            }
        }
        lifecycleScope.launch {
            mainStateLifecycle(this@MainActivity, Lifecycle.State.STARTED, this@MainActivity)
        }
        // Each launch below is a separate coroutine, so the collectors run concurrently; the
        // launch itself is cancelled only when lifecycleScope ends at destroy.
        lifecycleScope.launch { mainEventOnce(this@MainActivity) }
        // Pages asked for through setPageForModel (booking, its result page) open the same way.
        lifecycleScope.launch { mainViewModel.pageFlow.collect(PageNavigationCollector(this@MainActivity)) }
        lifecycleScope.launch { mainErrorOnce(this@MainActivity) }
        lifecycleScope.launch {
            // The three billing launchers each get the activity twice and STARTED as arguments,
            // and each runs in its own coroutine.
            BillingRepeatLaunchFirst(this@MainActivity, Lifecycle.State.STARTED, this@MainActivity)()
        }
        lifecycleScope.launch {
            BillingRepeatLaunchSecond(this@MainActivity, Lifecycle.State.STARTED, this@MainActivity)()
        }
        lifecycleScope.launch {
            BillingRepeatLaunchThird(this@MainActivity, Lifecycle.State.STARTED, this@MainActivity)()
        }
        lifecycleScope.launch { mainProgressOnce(this@MainActivity) }
        lifecycleScope.launch { mainRoomOnce(this@MainActivity) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Restarted every time the activity reaches STARTED and cancelled when it stops.
                ObserveUserInfoLaunch(this@MainActivity)(this)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                RoomStateLaunch(this@MainActivity)(this)
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); the launcher is
        // registered here, before STARTED, and its answer is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val requestPermissionLauncher =
                registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) { }
            if (!AppUtils.hasPermissions(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                } else {
                    // Reached only when the permission is missing and no rationale is due.
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles the new link at once without waiting for isDataLoaded; setIntent isn't called,
        // so the intent read by the collector in onCreate stays the launch intent.
        intent?.data?.let { handleDeepLink(it) }
    }

    override fun onDestroy() {
        // A throwaway WebView is created just to clear the cache. This and the storage wipe run on
        // every destroy, configuration changes included.
        WebView(applicationContext).clearCache(true)
        WebStorage.getInstance().deleteAllData()
        super.onDestroy()
    }

    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // API 33+ uses the typed getParcelable; older versions use the untyped call with a
            // safe cast, which gives null for a missing or mismatched extra.
            val payload = intent?.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("payload", PayLoad::class.java)
                } else {
                    it.getParcelable<Parcelable>("payload") as? PayLoad
                }
            }
            when (intent?.action) {
                "action_push_data" -> {
                    val key = intent.extras?.getString("push_key")
                    when (key) {
                        "counseling" -> {
                            // A null payload or any status other than "active" hides the float
                            // button; either way room state and notifications are refreshed
                            // afterwards.
                            if (payload?.roomStatus == "active") {
                                // False skips the session check that links get in openConsultRoom.
                                openConsultRoom(payload.roomId, false)
                            } else {
                                binding.floatButton.gone()
                            }
                            consultViewModel.refreshRoomState()

                            notificationViewModel.refreshNotifications()
                        }

                        "payment" -> {
                            mainViewModel.refreshUserInfo()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Every result, whatever its code, goes to TaggedCallback with tag 0.
        TaggedCallback(0, this).onActivityResult(it)
    }

    /**
     * Asks for the camera and microphone for the room in [pendingAction]; the room is entered
     * once they are answered.
     */
    val intentLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // The permission map is ignored: RoomInfoLaunch runs in a new coroutine whether the camera
        // and microphone were granted or not.
        lifecycleScope.launch { RoomInfoLaunch(this@MainActivity)(this) }
    }

    /**
     * A null isUniversalLink acts like false for the session check but is passed to enterRoom as
     * it is. checkSession launches its own coroutine, so enterRoom doesn't wait for checkUserInfo.
     */
    private fun openConsultRoom(roomId: String?, isUniversalLink: Boolean?) {
        lifecycleScope.launch {
            if (isUniversalLink == true) {
                checkSession()
            }
            consultViewModel.enterRoom(roomId, isUniversalLink)
        }
    }

    fun checkAuthState() {
        // Forces a token refresh; sign-in is relaunched when there is no current user or the
        // refresh task fails, and a successful refresh does nothing more here.
        FirebaseAuth.getInstance().currentUser?.getIdToken(true)?.apply {
            addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    signInLauncher.launch(signInIntent)
                }
            }
        } ?: signInLauncher.launch(signInIntent)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so pushes broadcast while the activity is
        // stopped are not delivered to it.
        val filter = IntentFilter().apply {
            addAction("action_push_data")
        }
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(pushReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver)
    }

    private fun checkSession() {
        // Needs both conditions: isNotLoggedIn() false and a stored non-empty user id.
        if (!mainViewModel.isNotLoggedIn() && !mainViewModel.getUserId().isNullOrEmpty()) {
            // Launched rather than awaited, so callers continue before checkUserInfo finishes.
            lifecycleScope.launch {
                mainViewModel.checkUserInfo()
            }
        }
    }

}
