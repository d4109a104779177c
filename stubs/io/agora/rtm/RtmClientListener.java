// Stand-in for the Agora RTM SDK's io.agora.rtm.RtmClientListener, implemented by AgoraRtmClientListener
// (AgoraActivity.kt). The RTM stand-in reports login / logout through onConnectionStateChanged on the main looper.
package io.agora.rtm;

import java.util.Map;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus);

    void onTokenExpired();

    void onTokenPrivilegeWillExpire();
}
