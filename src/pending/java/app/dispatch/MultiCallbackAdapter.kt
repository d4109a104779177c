/*
 * Implements several single-method callback interfaces in one class, where the constructor's kind
 * picks the branch taken by apply, parse, fromBundle and onCompleted; the other overrides ignore
 * kind. fromBundle rebuilds media values from Bundle fields and fills in defaults for missing
 * keys. onCompleted takes a boolean and turns on indexing, sets auto-logging, starts ANR detection
 * or sends a settings request. Each guarded branch there checks CrashShield first and passes any
 * Throwable to it rather than letting it escape. Because kind is fixed at construction, an
 * instance takes the same branches on every call.
 */
package app.dispatch

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import anr.AnrDetector
import anr.AnrHandler
import autolog.AutoLogging
import cloudbridge.CloudBridgeSettings
import cloudbridge.SettingsResponseCallback
import com.facebook.GraphRequest
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.firebase.FirebaseCommonRegistrar
import components.LibraryVersion
import crashshield.CrashShield
import events.EventSource
import events.SourceEvent
import extensions.Extensions
import indexing.MetadataIndexer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit
import jsonparse.ReportJson
import listeners.ListenerQueue
import listeners.ListenerRegistry
import listeners.Subscriber
import media.Bundleable
import media.MediaItem
import media.PercentRating
import media.Player
import media.Rating
import media.Timeline
import messages.Message
import metrics.ClientMetrics
import org.json.JSONException
import persistence.EventStore
import primitives.IntArrays
import proto.ProtoEncoders
import sdkutil.FeatureGate
import sdkutil.Logger
import selection.TrackSelectionOverride
import source.TrackGroup
import transport.ScheduleCallback
import transport.Transformer
import util.Assertions
import util.ListenerSet
import video.ColorInfo

/**
 * Callback shared by several interfaces.
 * The [kind] parameter selects the behavior of the methods that depend on it.
 */
class MultiCallbackAdapter(val kind: Int) :
    FeatureGate.Callback, Transformer<Any?, Any?>, LibraryVersion.VersionExtractor,
    ListenerSet.Event<Any?>, Bundleable.Creator<Bundleable>,
    DrmSessionManager.DrmSessionReference, EventStore.Function<Any?, Any?>,
    EventSource.Handler, ReportJson.ObjectParser<Any?>, ScheduleCallback,
    ListenerQueue.Event<Any?> {

    /**
     * Scheduling results are ignored, including a non-null error.
     */
    override fun onSchedule(error: Exception?) { }

    /**
     * Serializes the input to bytes. Kind 22 expects ClientMetrics and streams it through the
     * shared proto encoder. Every other kind expects a Message. A wrong input type fails the cast
     * with ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            22 -> {
                val metrics = input as ClientMetrics
                val encoder = ProtoEncoders.ENCODER
                val stream = ByteArrayOutputStream()
                try {
                    encoder.encode(metrics, stream)
                } catch (e: IOException) {
                    // ignored; the bytes written so far are returned
                }
                // The in-memory stream holds whatever the encoder wrote, so this result may be
                // partial.
                return stream.toByteArray()
            }
            else ->
                return (input as Message).toByteArray()
        }
    }

    /**
     * The listener must be a Player.Listener; each call forwards to its onEvent.
     */
    override fun invoke(listener: Any?) {
        (listener as Player.Listener).onEvent()
    }

    override fun handle(event: SourceEvent) { }

    /**
     * Kind 20 reads one element of any JSON shape, and every other kind requires an object at the
     * reader's position.
     */
    override fun parse(reader: JsonReader): Any? {
        return when (kind) {
            20 -> ReportJson.parseElement(reader)
            else -> ReportJson.parseObject(reader)
        }
    }

    /**
     * The package manager reports the installer of this app's own package. It returns null when no
     * installer is recorded, and that case yields an empty string without calling
     * FirebaseCommonRegistrar.a.
     */
    override fun extract(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    /**
     * Rebuilds a Bundleable by kind: 9 gives RequestMetadata, 10 PercentRating, 12
     * Timeline.Window, 16 TrackSelectionOverride, and any other kind ColorInfo, whose three int
     * fields default to -1 and whose HDR bytes may be null.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (kind) {
            9 -> {
                val builder = MediaItem.RequestMetadata.Builder()
                // Each of the three fields may be absent, and its builder property is then set to
                // null.
                builder.mediaUri = bundle.getParcelable<Uri>(MediaItem.RequestMetadata.FIELD_MEDIA_URI)
                builder.searchQuery = bundle.getString(MediaItem.RequestMetadata.FIELD_SEARCH_QUERY)
                builder.extras = bundle.getBundle(MediaItem.RequestMetadata.FIELD_EXTRAS)
                MediaItem.RequestMetadata(builder)
            }
            10 -> {
                // The stored rating type must be 1; a missing field reads as -1 and fails the
                // check.
                Assertions.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 1)
                val percent = bundle.getFloat(PercentRating.FIELD_PERCENT, -1.0f)
                // -1.0f marks an absent percent, giving the no-argument PercentRating; for
                // example, a stored 42.5f gives PercentRating(42.5f). A stored -1.0f is treated as
                // absent.
                if (percent == -1.0f) PercentRating() else PercentRating(percent)
            }
            12 -> {
                val mediaItemBundle = bundle.getBundle(Timeline.Window.FIELD_MEDIA_ITEM)
                // A missing media item bundle falls back to MediaItem.EMPTY rather than null.
                val mediaItem = if (mediaItemBundle != null) MediaItem.CREATOR.fromBundle(mediaItemBundle) as MediaItem else MediaItem.EMPTY
                // All three start-time fields, and durationUs below, share the same default when
                // their key is missing.
                val presentationStartTimeMs = bundle.getLong(Timeline.Window.FIELD_PRESENTATION_START_TIME_MS, -9223372036854775807L)
                val windowStartTimeMs = bundle.getLong(Timeline.Window.FIELD_WINDOW_START_TIME_MS, -9223372036854775807L)
                val elapsedRealtimeEpochOffsetMs = bundle.getLong(Timeline.Window.FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L)
                val isSeekable = bundle.getBoolean(Timeline.Window.FIELD_IS_SEEKABLE, false)
                val isDynamic = bundle.getBoolean(Timeline.Window.FIELD_IS_DYNAMIC, false)
                val liveConfigurationBundle = bundle.getBundle(Timeline.Window.FIELD_LIVE_CONFIGURATION)
                val liveConfiguration = if (liveConfigurationBundle != null) MediaItem.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle) as MediaItem.LiveConfiguration else null
                val isPlaceholder = bundle.getBoolean(Timeline.Window.FIELD_IS_PLACEHOLDER, false)
                // Position, period indexes and offset default to zero instead.
                val defaultPositionUs = bundle.getLong(Timeline.Window.FIELD_DEFAULT_POSITION_US, 0L)
                val durationUs = bundle.getLong(Timeline.Window.FIELD_DURATION_US, -9223372036854775807L)
                val firstPeriodIndex = bundle.getInt(Timeline.Window.FIELD_FIRST_PERIOD_INDEX, 0)
                val lastPeriodIndex = bundle.getInt(Timeline.Window.FIELD_LAST_PERIOD_INDEX, 0)
                val positionInFirstPeriodUs = bundle.getLong(Timeline.Window.FIELD_POSITION_IN_FIRST_PERIOD_US, 0L)
                val window = Timeline.Window()
                // The window always uses the single-window uid with a null third argument. The
                // placeholder flag is not among the arguments to set, so it is assigned on the
                // next line.
                window.set(
                    Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                    elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs,
                    firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs
                )
                window.isPlaceholder = isPlaceholder
                window
            }
            16 -> {
                // Unlike the other kinds, both fields here are required; a missing track group or
                // track array throws NullPointerException.
                val trackGroupBundle = bundle.getBundle(TrackSelectionOverride.FIELD_TRACK_GROUP)!!
                val trackGroup = TrackGroup.CREATOR.fromBundle(trackGroupBundle) as TrackGroup
                val intArray = bundle.getIntArray(TrackSelectionOverride.FIELD_TRACKS)!!
                // An empty track array maps to the shared empty list. Otherwise the list is a view
                // over the whole array: for tracks [2, 0] it spans indexes 0 to 2.
                TrackSelectionOverride(
                    trackGroup,
                    if (intArray.isEmpty()) Collections.emptyList() else IntArrays.IntListView(0, intArray.size, intArray)
                )
            }
            else ->
                ColorInfo(
                    bundle.getInt(ColorInfo.FIELD_COLOR_SPACE, -1), bundle.getInt(ColorInfo.FIELD_COLOR_RANGE, -1),
                    bundle.getInt(ColorInfo.FIELD_COLOR_TRANSFER, -1), bundle.getByteArray(ColorInfo.FIELD_HDR_STATIC_INFO)
                )
        }
    }

    /**
     * Kind 0 ignores the flag. Kinds 2 and 3 and the default branch act only when enabled is true.
     * Kind 4 mirrors the flag in both directions.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            0 -> { }
            2 -> if (enabled) {
                // The call is skipped while MetadataIndexer is marked as crashing, and any failure
                // in the flag set or the refresh goes to CrashShield.
                if (!CrashShield.isCrashing(MetadataIndexer::class.java)) {
                    try {
                        MetadataIndexer.enabled = true
                        MetadataIndexer.refresh()
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(MetadataIndexer::class.java, e)
                    }
                }
            }
            // Sends a GET to the versioned cloudbridge_settings path, and SettingsResponseCallback
            // receives the response.
            3 -> if (enabled) {
                val tag = CloudBridgeSettings.TAG
                val behavior = LoggingBehavior.APP_EVENTS
                try {
                    val callback = SettingsResponseCallback()
                    val request = GraphRequest(
                        null, SdkConfig.graphApiVersion() + "/cloudbridge_settings", null,
                        HttpMethod.GET, callback
                    )
                    // The request is logged under APP_EVENTS with the cloudbridge tag before
                    // request.d() is called.
                    Logger.log(behavior, tag, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                    request.d()
                } catch (e: JSONException) {
                    Logger.log(behavior, tag, " \n\nGraph Request Exception: \n=============\n%s\n\n ", Extensions.describeThrowable(e))
                }
            }
            4 -> if (enabled) {
                if (!CrashShield.isCrashing(AutoLogging::class.java)) {
                    try {
                        // Both directions of kind 4 use the same CrashShield guard and differ only
                        // in the value stored in the atomic flag.
                        AutoLogging.enabled.set(true)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(AutoLogging::class.java, e)
                    }
                }
            } else {
                if (!CrashShield.isCrashing(AutoLogging::class.java)) {
                    try {
                        AutoLogging.enabled.set(false)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(AutoLogging::class.java, e)
                    }
                }
            }
            else -> if (enabled) {
                // Starts ANR detection once; later calls find the flag already set.
                synchronized(AnrHandler::class.java) {
                    // The class lock keeps two concurrent calls from both passing this check and
                    // the flag test below at the same time.
                    if (!CrashShield.isCrashing(AnrHandler::class.java)) {
                        try {
                            // getAndSet returns the previous value, so only the call that flips
                            // the flag from false to true runs the startup block.
                            if (!AnrHandler.enabled.getAndSet(true)) {
                                // Stored reports are sent only when auto-logging is enabled in
                                // user settings; detection starts in either case.
                                if (UserSettings.autoLogEnabled()) {
                                    AnrHandler.sendReports()
                                }
                                // AnrDetector has its own guard, so a failure while scheduling is
                                // recorded against AnrDetector rather than AnrHandler.
                                if (!CrashShield.isCrashing(AnrDetector::class.java)) {
                                    try {
                                        // The detection task runs at once and then every 500 ms,
                                        // for example at 0, 500 and 1000 ms, until the executor
                                        // stops it.
                                        AnrDetector.executor.scheduleAtFixedRate(AnrDetector.detectionTask, 0L, 500L, TimeUnit.MILLISECONDS)
                                    } catch (e: Throwable) {
                                        CrashShield.handleThrowable(AnrDetector::class.java, e)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(AnrHandler::class.java, e)
                        }
                    }
                }
            }
        }
    }

    /**
     * The target must be a Subscriber, and each call forwards to its onChange.
     */
    override fun dispatch(target: Any?, token: ListenerRegistry.Token) {
        (target as Subscriber).onChange()
    }

    /**
     * Releasing this DRM session reference does nothing.
     */
    override fun release() { }
}
