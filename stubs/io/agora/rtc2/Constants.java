// Stand-in for the Agora RTC SDK's io.agora.rtc2.Constants: the video source type AgoraActivity's
// onVideoPublishStateChanged receives, and the state, reason and error values the RtcEngine stand-in reports.
package io.agora.rtc2;

public class Constants {
    public static final int ERR_INVALID_ARGUMENT = 2;
    public static final int ERR_NOT_INITIALIZED = 7;
    public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
    public static final int ERR_INVALID_CHANNEL_NAME = 102;
    public static final int ERR_NOT_IN_CHANNEL = 113;
    public static final int ERR_INVALID_USER_ACCOUNT = 134;

    /**
     * The SDK also has PUB_STATE_PUBLISHING, value 2, which this stub leaves out.
     */
    public static final int PUB_STATE_IDLE = 0;
    public static final int PUB_STATE_NO_PUBLISHED = 1;
    public static final int PUB_STATE_PUBLISHED = 3;

    public static final int REMOTE_VIDEO_STATE_STOPPED = 0;
    public static final int REMOTE_VIDEO_STATE_PLAYING = 2;
    public static final int REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED = 5;
    public static final int REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED = 6;
    public static final int REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE = 7;

    public static final int USER_OFFLINE_QUIT = 0;

    public static final int AUDIO_ROUTE_EARPIECE = 1;
    public static final int AUDIO_ROUTE_SPEAKERPHONE = 3;

    /**
     * Only the primary camera is defined here; the SDK's enum lists more sources.
     */
    public enum VideoSourceType {
        VIDEO_SOURCE_CAMERA_PRIMARY(0);

        private final int value;

        VideoSourceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
