// Stand-in for the Agora RTC SDK's io.agora.rtc2.RtcEngineConfig, used by AgoraActivity to create the RtcEngine
// stand-in.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IAgoraEventHandler mEventHandler;
    public int mChannelProfile;

    public RtcEngineConfig() {
    }
}
