// Stand-in for the Agora RTC SDK's io.agora.rtc2.RtcEngine (a native video engine that cannot run here).
// Used by AgoraActivity (create, join, video canvases, speaker, leave, destroy), AgoraStartTimeTick (enableVideo,
// enableAudio, startPreview) and the consult room's mic / camera buttons.
// It moves no media. It keeps each engine's channel and switches, and tells the event handlers, on the main looper,
// what the real engine would: the local user registered and joined, the local audio/video publish state, and for
// every other engine of this process in the same channel, user joined / offline and its remote video state.
// Engines are kept per process; the static destroy() ends the engine created last, as the real SDK ends its one
// instance.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc2.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class RtcEngine {

    private static final Object LOCK = new Object();
    /** Live engines in creation order; the last one is the instance destroy() ends. */
    private static final List<RtcEngine> ENGINES = new ArrayList<>();
    /** Numeric uid of each user account that joined in this process. */
    private static final Map<String, Integer> UIDS = new HashMap<>();
    private static int nextUid = 1001;

    private final IRtcEngineEventHandler handler;
    private volatile boolean destroyed;

    private String channel;
    private int uid;
    private long joinedAt;

    private boolean audioEnabled = true;
    private boolean localAudioEnabled = true;
    private boolean audioMuted;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean videoMuted;
    private boolean previewing;
    private boolean frontCamera = true;
    private boolean speakerByDefault;
    private Boolean speakerOn;
    private int nextStreamId = 1;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler instanceof IRtcEngineEventHandler
                ? (IRtcEngineEventHandler) config.mEventHandler : null;
    }

    /** Returns null without a config or a context, as the real SDK does. */
    public static RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null) return null;
        synchronized (LOCK) {
            RtcEngine engine = new RtcEngine(config);
            ENGINES.add(engine);
            return engine;
        }
    }

    /** Ends the engine created last: it leaves its channel (the others see it go offline) and calls nothing more. */
    public static void destroy() {
        synchronized (LOCK) {
            if (ENGINES.isEmpty()) return;
            RtcEngine engine = ENGINES.remove(ENGINES.size() - 1);
            if (engine.channel != null) engine.leave();
            engine.destroyed = true;
        }
    }

    public int joinChannelWithUserAccount(String token, String channelId, String userAccount) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (channelId == null || channelId.isEmpty()) return -Constants.ERR_INVALID_CHANNEL_NAME;
            if (userAccount == null || userAccount.isEmpty()) return -Constants.ERR_INVALID_USER_ACCOUNT;
            if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            Integer known = UIDS.get(userAccount);
            if (known == null) {
                known = nextUid++;
                UIDS.put(userAccount, known);
            }
            final int me = known;
            final String ch = channelId;
            uid = me;
            channel = ch;
            joinedAt = SystemClock.elapsedRealtime();
            final int route = route();
            final int audioState = publishState(audioPublished());
            final int videoState = publishState(videoPublished());
            post(h -> h.onLocalUserRegistered(me, userAccount));
            post(h -> h.onJoinChannelSuccess(ch, me, 0));
            post(h -> h.onAudioRouteChanged(route));
            post(h -> h.onAudioPublishStateChanged(ch, Constants.PUB_STATE_IDLE, audioState, 0));
            post(h -> h.onVideoPublishStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY, ch,
                    Constants.PUB_STATE_IDLE, videoState, 0));
            for (RtcEngine peer : peers()) {
                final int other = peer.uid;
                final boolean otherVideo = peer.videoPublished();
                post(h -> h.onUserJoined(other, 0));
                if (otherVideo) {
                    post(h -> h.onRemoteVideoStateChanged(other, Constants.REMOTE_VIDEO_STATE_PLAYING,
                            Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED, 0));
                }
                final int elapsed = peer.elapsed();
                peer.post(h -> h.onUserJoined(me, elapsed));
                if (videoPublished()) {
                    peer.post(h -> h.onRemoteVideoStateChanged(me, Constants.REMOTE_VIDEO_STATE_PLAYING,
                            Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED, elapsed));
                }
            }
            return 0;
        }
    }

    public int leaveChannel() {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (channel != null) leave();
            return 0;
        }
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            localCanvas = canvas;
            return 0;
        }
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (canvas == null) return -Constants.ERR_INVALID_ARGUMENT;
            if (canvas.view == null) remoteCanvases.remove(canvas.uid);
            else remoteCanvases.put(canvas.uid, canvas);
            return 0;
        }
    }

    public int enableVideo() {
        return change(() -> videoEnabled = true);
    }

    public int disableVideo() {
        return change(() -> videoEnabled = false);
    }

    public int enableAudio() {
        return change(() -> audioEnabled = true);
    }

    public int disableAudio() {
        return change(() -> audioEnabled = false);
    }

    public int enableLocalVideo(boolean enabled) {
        return change(() -> localVideoEnabled = enabled);
    }

    public int enableLocalAudio(boolean enabled) {
        return change(() -> localAudioEnabled = enabled);
    }

    public int muteLocalVideoStream(boolean muted) {
        return change(() -> videoMuted = muted);
    }

    public int muteLocalAudioStream(boolean muted) {
        return change(() -> audioMuted = muted);
    }

    public int startPreview() {
        return change(() -> previewing = true);
    }

    public int stopPreview() {
        return change(() -> previewing = false);
    }

    /** Flips between the front and the back camera. */
    public int switchCamera() {
        return change(() -> frontCamera = !frontCamera);
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return change(() -> speakerByDefault = defaultToSpeaker);
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return change(() -> speakerOn = enabled);
    }

    /** Returns the id of the new data stream. */
    public int createDataStream(DataStreamConfig config) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            return nextStreamId++;
        }
    }

    // --- the engine's state and its reports -------------------------------------------------------------------------

    /** Applies a change of the switches and reports what it changed in the channel. */
    private int change(Runnable change) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            final boolean audioBefore = audioPublished();
            final boolean videoBefore = videoPublished();
            final int routeBefore = route();
            change.run();
            final String ch = channel;
            if (ch == null) return 0;
            final boolean audioNow = audioPublished();
            final boolean videoNow = videoPublished();
            final int routeNow = route();
            final int elapsed = elapsed();
            if (routeNow != routeBefore) post(h -> h.onAudioRouteChanged(routeNow));
            if (audioNow != audioBefore) {
                post(h -> h.onAudioPublishStateChanged(ch, publishState(audioBefore), publishState(audioNow), elapsed));
            }
            if (videoNow != videoBefore) {
                post(h -> h.onVideoPublishStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY, ch,
                        publishState(videoBefore), publishState(videoNow), elapsed));
                final int me = uid;
                for (RtcEngine peer : peers()) {
                    final int peerElapsed = peer.elapsed();
                    peer.post(h -> h.onRemoteVideoStateChanged(me,
                            videoNow ? Constants.REMOTE_VIDEO_STATE_PLAYING : Constants.REMOTE_VIDEO_STATE_STOPPED,
                            videoNow ? Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED
                                    : Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED,
                            peerElapsed));
                }
            }
            return 0;
        }
    }

    /** Leaves the channel: the other engines in it see this user's video stop and the user go offline. */
    private void leave() {
        final int me = uid;
        final boolean videoWas = videoPublished();
        for (RtcEngine peer : peers()) {
            final int peerElapsed = peer.elapsed();
            if (videoWas) {
                peer.post(h -> h.onRemoteVideoStateChanged(me, Constants.REMOTE_VIDEO_STATE_STOPPED,
                        Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE, peerElapsed));
            }
            peer.post(h -> h.onUserOffline(me, Constants.USER_OFFLINE_QUIT));
        }
        channel = null;
        remoteCanvases.clear();
    }

    private List<RtcEngine> peers() {
        List<RtcEngine> peers = new ArrayList<>();
        for (RtcEngine engine : ENGINES) {
            if (engine != this && !engine.destroyed && channel != null && channel.equals(engine.channel)) {
                peers.add(engine);
            }
        }
        return peers;
    }

    private boolean audioPublished() {
        return channel != null && audioEnabled && localAudioEnabled && !audioMuted;
    }

    private boolean videoPublished() {
        return channel != null && videoEnabled && localVideoEnabled && !videoMuted;
    }

    private static int publishState(boolean published) {
        return published ? Constants.PUB_STATE_PUBLISHED : Constants.PUB_STATE_NO_PUBLISHED;
    }

    private int route() {
        boolean speaker = speakerOn != null ? speakerOn : speakerByDefault;
        return speaker ? Constants.AUDIO_ROUTE_SPEAKERPHONE : Constants.AUDIO_ROUTE_EARPIECE;
    }

    private int elapsed() {
        return channel == null ? 0 : (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    /** Calls the event handler on the main looper, unless the engine has been destroyed by then. */
    private void post(Consumer<IRtcEngineEventHandler> event) {
        final IRtcEngineEventHandler h = handler;
        if (h == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) event.accept(h);
        });
    }
}
