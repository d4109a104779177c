/*
 * Runs a two-party video consultation room. The activity reads a ConsultInfo from its intent,
 * joins an Agora RTC video channel and logs in an RTM client for text messages, then drives the
 * layout through data-binding flags that RTC callbacks set. Two ticker flows run while the
 * lifecycle lasts: one advances consultStartTime each second, and one asks the server every five
 * seconds whether the other party has entered. Compass readings are turned into an azimuth, shown
 * on compassView and broadcast as JSON over the RTM channel. Leaving goes through finishConsult or
 * onDestroy, which stop sensor tracking and then call releaseResources to tear everything down
 * once.
 */
package com.miralio.project.selvolor.agora

import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.SurfaceView
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.remote.AgoraRTMItem
import com.miralio.project.selvolor.data.remote.AgoraRTMItemJsonAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.moshi.Moshi
import common.UserJoinedRunnable
import app.ui.binding.AgoraActivityBinding
import app.dialog.AgoraWarningDialog
import io.agora.rtc2.Constants
import io.agora.rtc2.DataStreamConfig
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlin.time.Duration.Companion.seconds
import app.model.AgoraRTMType
import android.util.Log
import ui.AgoraButtonClickListener
import ui.AgoraClickListener
import ui.AgoraToggleClickListener
import ui.AgoraViewClickListener
import app.agora.chat.AgoraStartTimeTick
import app.agora.chat.CheckTargetEnterRoom
import app.agora.chat.HiltActivity
import app.agora.chat.InputTextWatcher
import app.agora.chat.DismissDialogListener
import app.agora.chat.KeyboardLayoutListener
import app.agora.chat.ReplyCommentClickHandler
import app.agora.chat.LoginResultCallback
import app.agora.chat.ChatMessageAdapter
import util.collectFlow
import app.agora.chat.SwitchClickListener
import app.agora.chat.SwitchDialogClickListener

/**
 * Holds the engine handles as nullable fields so releaseResources can null them, after which every
 * later call through ?. does nothing.
 */
class AgoraActivity : HiltActivity() {

    lateinit var binding: AgoraActivityBinding
    val viewModel: NewAgoraViewModel by viewModels()
    @JvmField var rtmClient: RtmClient? = null
    @JvmField var rtmChannel: RtmChannel? = null
    @JvmField var rtcEngine: RtcEngine? = null
    /**
     * Compared against the view model's consult start and end times when the user presses back; it
     * starts at 0 when the intent carries no server time.
     */
    @JvmField var consultStartTime: Long = 0
    val helper by lazy { AgoraWarningDialog() }
    /**
     * Read lazily on first access, so the first caller pays for the data store read; a null result
     * makes every isTeacher check below fall to its non-teacher or false branch.
     */
    val userInfo: UserInfo? by lazy { viewModel.dataStore2.readUserInfo() }
    private val inputMethodManager by lazy { getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager }
    /**
     * The Lazy object is kept as a field and rtmItemAdapter delegates to it, so both names share
     * one adapter built with a default Moshi instance.
     */
    @JvmField val rtmItemAdapterLazy = lazy { AgoraRTMItemJsonAdapter(Moshi.Builder().build()) }
    private val rtmItemAdapter by rtmItemAdapterLazy

    /**
     * Guards releaseResources so that finishConsult followed by onDestroy tears the engines down
     * only once.
     */
    private var cleanedUp = false

    val sensorManager by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }

    /**
     * A non-null resultCode only decides whether an Intent with the guidePage extra is attached.
     * The result code sent is RESULT_OK either way, so finishConsult(5) and finishConsult(0) give
     * the same result, while finishConsult(null) sends no data.
     */
    fun finishConsult(resultCode: Int?) {
        val resultIntent = resultCode?.let {
            Intent()
                .putExtra("guidePage", R.id.guide_menu_member)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        // Runs before releaseResources because the final null rotation message needs rtmClient,
        // which releaseResources sets to null.
        stopSensorTracking()
        releaseResources()
        finish()
    }

    fun releaseResources() {
        if (!cleanedUp) {
            cleanedUp = true
            // roomId is read before launching so the coroutine holds its own copy of the value.
            val roomId = viewModel.consultInfo?.roomId
            // NonCancellable keeps endConsult running even if viewModelScope is cancelled while
            // the activity finishes.
            viewModel.viewModelScope.launch(NonCancellable) { endConsult(viewModel, roomId) }
            // Each handle is left or logged out before it is released, and then nulled so later ?.
            // calls skip it.
            rtmChannel?.leave(null)
            rtmChannel?.release()
            rtmChannel = null
            rtmClient?.logout(null)
            rtmClient?.release()
            rtmClient = null
            rtcEngine?.stopPreview()
            rtcEngine?.leaveChannel()
            // RtcEngine.destroy is static and is called even when rtcEngine is already null.
            RtcEngine.destroy()
            rtcEngine = null
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The dialog appears only while the locally advanced clock is before the consult end
            // time; after that, back leaves at once with no result data.
            if (consultStartTime < viewModel.getConsultEndTime()) {
                // Chooses the message by phase. Before the start, the start time is shown in the
                // form "14 : 05"; between start and end, the in-progress message is used.
                val message = if (consultStartTime < viewModel.getConsultStartTime()) {
                    val time = SimpleDateFormat("HH : mm", Locale.US)
                        .format(Date(viewModel.getConsultStartTime()))
                    getString(R.string.consult_exit_before_start, time)
                } else {
                    getString(R.string.consult_exit_in_during)
                }
                val builder =
                    MaterialAlertDialogBuilder(this@AgoraActivity, R.style.CustomMaterialStyle)
                builder.apply {
                    setMessage(message)
                    setPositiveButton(
                        getString(R.string.text_sure_btn),
                        SwitchDialogClickListener(0, this@AgoraActivity)
                    )
                    setNegativeButton(R.string.text_cancel, DismissDialogListener(0))
                    show()
                }
            } else this@AgoraActivity.finishConsult(null)
        }
    }

    @JvmField var isFengshui: Boolean = false
    @JvmField var sessionActive = false

    companion object {
        const val DEFAULT_ZERO = 0

        @JvmStatic
        fun setupVideoCanvas(activity: AgoraActivity, uid: Int, remote: Boolean) {
            activity.binding.mainVideoContainer.removeAllViews()
            val view = SurfaceView(activity)
            val params = FrameLayout.LayoutParams(-1, -1)
            activity.binding.mainVideoContainer.addView(view, params)
            when (remote) {
                true -> activity.rtcEngine?.setupRemoteVideo(
                    VideoCanvas(
                        view,
                        1, uid
                    )
                )

                else -> activity.rtcEngine?.setupLocalVideo(
                    VideoCanvas(
                        view,
                        1, uid
                    )
                )
            }
        }

        @JvmStatic
        fun setupOverlayVideoCanvas(activity: AgoraActivity, uid: Int, remote: Boolean) {
            activity.binding.smallVideoContainer.removeAllViews()
            // setZOrderMediaOverlay(true) makes this SurfaceView draw above the main container's
            // SurfaceView, so the small window stays visible on top.
            val view = SurfaceView(activity).also { it.setZOrderMediaOverlay(true) }
            val params = FrameLayout.LayoutParams(-1, -1)
            activity.binding.smallVideoContainer.addView(view, params)
            when (remote) {
                true -> activity.rtcEngine?.setupRemoteVideo(
                    VideoCanvas(
                        view,
                        1, uid
                    )
                )

                else -> activity.rtcEngine?.setupLocalVideo(
                    VideoCanvas(
                        view,
                        1, uid
                    )
                )
            }
        }
    }

    /**
     * Shows the first child of contentAnimator, collapses the expanded panel, and for non-teachers
     * marks the switch-camera button active.
     */
    fun showLoadingState() {
        binding.contentAnimator.displayedChild = 0
        binding.setIsExpanded(false)
        if (userInfo?.isTeacher == false) binding.switchCameraButton.isActivated = true
    }

    fun showRemoteVideo() {
        binding.contentAnimator.displayedChild = 1
        if (userInfo?.isTeacher == false) {
            // The flag is flipped only when switchCamera returns 0. If the switch fails,
            // frontCamera stays true and the next call tries again.
            if (frontCamera) {
                rtcEngine?.switchCamera()
                    ?.takeIf { it == 0 }
                    ?.let { frontCamera = !frontCamera }
            }
            binding.switchCameraButton.isActivated = false
        }
    }

    /**
     * Hides the soft keyboard for the input field's window, drops focus, and returns inputAnimator
     * to its first child.
     */
    fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(binding.agoraEtRtmInput.windowToken, 0)
        binding.agoraEtRtmInput.clearFocus()
        binding.inputAnimator.displayedChild = 0
    }

    private var lastSensorUpdate = 0L
    /**
     * Events are handled only when more than 50 ms have passed since the last handled one. An
     * event 30 ms after the previous one is dropped without storing its values.
     */
    private val minSensorIntervalMs = 50

    val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent?) {
            val now = System.currentTimeMillis()
            if (now - lastSensorUpdate > minSensorIntervalMs) {
                // The lock is the listener object itself, so the shared sensor arrays are read and
                // written under one monitor.
                synchronized(this) {
                    if (sensorEvent?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
                        // The values are cloned because the event's array belongs to the sensor
                        // framework and may be reused.
                        accelerometerValues = sensorEvent.values.clone()
                    }
                    if (sensorEvent?.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
                        magnetometerValues = sensorEvent.values.clone()
                    }

                    // 当两个值都不为0的情况下才开始计算
                    if (magnetometerValues[0] != 0f && accelerometerValues[2] != 0f) {
                        // getRotationMatrix returns false when it cannot build a matrix from the
                        // two readings, for example in free fall, and the update is then skipped.
                        if (SensorManager.getRotationMatrix(
                                rotationMatrix,
                                inclinationMatrix,
                                accelerometerValues, magnetometerValues
                            )
                        ) {

                            SensorManager.getOrientation(rotationMatrix, orientationAngles)

                            val azimuthInDegree = Math.toDegrees(orientationAngles[0].toDouble())

                            // Maps the azimuth into 0 to 360. For example, -90 degrees becomes
                            // (-90 + 360) % 360 = 270, and 45 stays 45.
                            val rotation = ((azimuthInDegree + 360) % 360).toFloat()

                            binding.compassView.rotation = rotation
                            sendRotationMessage(rotation)
                        }
                    }
                }
                // The timestamp moves forward after every handled event, even one that produced no
                // rotation.
                lastSensorUpdate = now
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, i: Int) {

        }
    }

    private var accelerometerValues = FloatArray(3)
    private var magnetometerValues = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)

    /**
     * Sends nothing while rtmClient is null, and nothing when rtmChannel is null. The sender falls
     * back from nickname to userId to an empty string. A null rotation sends angle 0 with useGuid
     * false.
     */
    fun sendRotationMessage(rotation: Float?) {
        rtmClient?.let { client ->
            val portrait = rtmItemAdapter.toJson(
                AgoraRTMItem(
                    userInfo?.nickname ?: userInfo?.userId ?: "",
                    AgoraRTMType.GUID,
                    userInfo?.isTeacher == true,
                    angle = rotation ?: 0f,
                    useGuid = rotation != null
                )
            )

            val message = client.createMessage().apply { text = portrait }
            rtmChannel?.sendMessage(message, object : ResultCallback<Void> {
                override fun onSuccess(v: Void?) {
                    rtmChannel?.id
                    message.text
                }

                override fun onFailure(e: ErrorInfo?) {
                    rtmChannel?.id
                    message.text
                }
            })
        }
    }

    /**
     * Only non-teachers run this; it unregisters the compass listener and sends a null rotation
     * message.
     */
    private fun stopSensorTracking() {
        if (userInfo?.isTeacher == false) {
            sensorManager.unregisterListener(sensorListener)
            sendRotationMessage(null)
        }
    }

    private val rtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onLocalUserRegistered(uid: Int, userAccount: String) {
            super.onLocalUserRegistered(uid, userAccount)
            // 在切换到UI线程前先加载用户信息
            userInfo

            runOnUiThread(ReplyCommentClickHandler(this@AgoraActivity, userAccount, uid))
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            // Engine callbacks arrive off the main thread, so view work is posted with
            // runOnUiThread.
            runOnUiThread(UserJoinedRunnable(uid, 1, this@AgoraActivity))
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            binding.setIsRemoteOffline(true)
        }

        override fun onAudioVolumeIndication(
            speakers: Array<AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
        }

        override fun onAudioRouteChanged(routing: Int) {
            super.onAudioRouteChanged(routing)
        }

        override fun onAudioPublishStateChanged(
            channel: String?,
            oldState: Int,
            newState: Int,
            elapsed: Int
        ) {
            super.onAudioPublishStateChanged(channel, oldState, newState, elapsed)
            // Any state other than 1 counts as publishing; the mic button's activated flag follows
            // that.
            val isAudioVisible = newState != 1
            runOnUiThread { binding.micButton.isActivated = isAudioVisible }
        }

        override fun onVideoPublishStateChanged(
            source: Constants.VideoSourceType,
            channel: String?,
            oldState: Int,
            newState: Int,
            elapsed: Int
        ) {
            super.onVideoPublishStateChanged(source, channel, oldState, newState, elapsed)
            val publishState = newState != 1

            runOnUiThread {
                // 风水视图状态处理
                if (isFengshui) {
                    // In fengshui rooms the teacher's own video goes to the primary view and the
                    // student's to the secondary view; in other rooms local video is always
                    // primary.
                    if (userInfo?.isTeacher == true) {
                        binding.setIsPrimaryVideoOn(publishState)
                    } else {
                        binding.setIsSecondaryVideoOn(publishState)
                    }
                } else {
                    binding.setIsPrimaryVideoOn(publishState)
                }

                // 加载状态处理
                val shouldShowLoading = !(userInfo?.isTeacher == false &&
                    binding.contentAnimator.displayedChild == 1) && publishState
                binding.switchCameraButton.isActivated = shouldShowLoading
                binding.cameraButton.isActivated = publishState
            }
        }

        override fun onRemoteVideoStateChanged(
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            // 风水视图状态处理
            if (isFengshui) {
                if (userInfo?.isTeacher == true) {
                    binding.setIsSecondaryVideoOn(state != 0)
                } else {
                    binding.setIsPrimaryVideoOn(state != 0)
                }
            } else {
                binding.setIsSecondaryVideoOn(state != 0)
            }
        }

    }

    private val rtmClientListener: RtmClientListener = AgoraRtmClientListener()

    @JvmField var initialized = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything below touches views or engine callbacks that use
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agora)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        intent?.let { consultIntent ->
            val parcelable: Parcelable? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    consultIntent.getParcelableExtra("key", ConsultInfo::class.java)
                else
                    consultIntent.getParcelableExtra<Parcelable>("key") as? ConsultInfo
            val consultInfo = parcelable as? ConsultInfo
            viewModel.setConsultInfo(consultInfo)

            // The start time is seeded from server time and advanced 1000 ms per tick (by
            // AgoraStartTimeTick), so it follows the server clock while this activity lives; the
            // ticker stops with lifecycleScope.
            consultStartTime = consultInfo?.serverTime ?: DEFAULT_ZERO.toLong()
            binding.setIsRemoteOffline(false)
            // isFengshui is true only when roomType equals "fengshui" exactly. A null ConsultInfo
            // gives false.
            isFengshui = consultInfo?.roomType == "fengshui"
            binding.setIsFengshui(isFengshui)
            binding.setIsTeacher(userInfo?.isTeacher ?: false)

            @Suppress("UNCHECKED_CAST")
            viewModel.ticker(1.seconds)
                .onEach(AgoraStartTimeTick(this, null) as suspend (Unit) -> Unit)
                .launchIn(lifecycleScope)
            // The server is asked every few seconds whether the other party is in the room.
            viewModel.ticker(5.seconds)
                .onEach { checkTargetEnterRoom() }
                .launchIn(lifecycleScope)

            // 初始化RTC引擎
            val engineConfig = RtcEngineConfig().apply {
                mContext = this@AgoraActivity
                mAppId = "YOUR_AGORA_APP_ID"
                mEventHandler = rtcEventHandler
                mChannelProfile = 0
            }
            // RtcEngine.create receives rtcEventHandler here, so every engine callback above is
            // tied to this activity.
            rtcEngine = RtcEngine.create(engineConfig)

            rtcEngine?.apply {
                setDefaultAudioRoutetoSpeakerphone(true)
                // Audio is disabled before the channel is joined. The user account passed to the
                // join is the same userId later used for the RTM login.
                disableAudio()
                createDataStream(DataStreamConfig())
                joinChannelWithUserAccount(
                    consultInfo?.agoraRtcToken,
                    consultInfo?.roomId,
                    userInfo?.userId
                )
                setEnableSpeakerphone(true)
            }
            // 初始化RTM引擎
            try {
                rtmClient = RtmClient.createInstance(
                    this,
                    "YOUR_AGORA_APP_ID",
                    rtmClientListener
                )
                // The login reads consultInfo back from the view model, where setConsultInfo
                // stored it above.
                rtmClient?.login(
                    viewModel.consultInfo?.agoraToken,
                    userInfo?.userId,
                    LoginResultCallback(this)
                )
            } catch (e: Exception) {
                // A failure creating or logging in the RTM client leaves the room without chat;
                // video still runs.
                Log.e("AgoraActivity", "RTM initialization failed!", e)
            }
        }

        binding.sendButton.setOnClickListener(SwitchClickListener(binding, 0, this))

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this))
        // The setup is launched only while initialized is false.
        if (!initialized) {
            lifecycleScope.launch {
                binding.awaitSetup(this@AgoraActivity)
            }
        }

        binding.messageButton.setOnClickListener(AgoraToggleClickListener(this, 0))
        binding.micButton.setOnClickListener(AgoraButtonClickListener(this, 0))
        binding.switchCameraButton.setOnClickListener(AgoraViewClickListener(0, this))
        binding.cameraButton.setOnClickListener(AgoraClickListener(this, 1))
        binding.boardButton.setOnClickListener(AgoraToggleClickListener(this, 1))
        binding.disconnectButton.setOnClickListener(AgoraButtonClickListener(this, 1))

        binding.agoraEtRtmInput.addTextChangedListener(InputTextWatcher(binding))

        binding.switchButton.setOnClickListener(AgoraClickListener(this, 0))

        // reverseLayout places adapter position 0 at the bottom of the list. messageAdapter is
        // declared below but is already built, because property initializers run before onCreate.
        binding.messageList.apply {
            adapter = messageAdapter
            layoutManager = context.let { LinearLayoutManager(it) }.apply {
                reverseLayout = true
            }
        }

    }

    @JvmField val messageAdapter = ChatMessageAdapter()

    /** Asks the server once whether the other party has entered; CheckTargetEnterRoom applies it. */
    fun checkTargetEnterRoom() {
        // Each call starts its own coroutine. With the five-second ticker, a request that takes
        // longer than five seconds overlaps the next one.
        lifecycleScope.launch {
            viewModel.checkTargetEnterRoom(viewModel.consultInfo?.roomId)
                .collectFlow(CheckTargetEnterRoom(this@AgoraActivity, null))
        }
    }

    override fun onDestroy() {
        // Same order as in finishConsult. If finishConsult already ran, the cleanedUp flag makes
        // releaseResources skip its second pass.
        stopSensorTracking()
        releaseResources()
        super.onDestroy()
    }

    /**
     * Starts true and is changed only by a successful switchCamera in showRemoteVideo.
     */
    @JvmField var frontCamera = true

}

/**
 * Passed to RtmClient.createInstance. Its callbacks change no state here, so connection changes,
 * peer messages and token expiry events are only received.
 */
class AgoraRtmClientListener : RtmClientListener {
    override fun onConnectionStateChanged(state: Int, reason: Int) {

    }

    override fun onMessageReceived(message: RtmMessage?, peerId: String?) {
        message?.text
    }

    override fun onPeersOnlineStatusChanged(status: MutableMap<String, Int>?) {
    }

    override fun onTokenExpired() {
    }

    override fun onTokenPrivilegeWillExpire() {

    }
}
