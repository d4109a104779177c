// Stand-in for the Agora RTM SDK's io.agora.rtm.RtmChannelMember: who sent a channel message or joined / left.
// Read by AgoraChannelListener.
package io.agora.rtm;

public class RtmChannelMember {
    private final String userId;

    RtmChannelMember(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
