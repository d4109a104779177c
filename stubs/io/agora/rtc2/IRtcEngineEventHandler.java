// Stand-in for the Agora RTC SDK's io.agora.rtc2.IRtcEngineEventHandler: the callbacks AgoraActivity overrides.
// The RtcEngine stand-in calls them on the main looper.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler implements IAgoraEventHandler {

    /**
     * Empty in this stub; the SDK's AudioVolumeInfo carries each speaker's uid and volume.
     */
    public static class AudioVolumeInfo {
        public AudioVolumeInfo() {
        }
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLocalUserRegistered(int uid, String userAccount) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {
    }

    public void onVideoPublishStateChanged(Constants.VideoSourceType source, String channel, int oldState,
                                           int newState, int elapseSinceLastState) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }
}
