// Stand-in for the Agora RTM SDK's io.agora.rtm.RtmChannelListener, implemented by AgoraChannelListener.
// The RTM stand-in calls it on the main looper.
package io.agora.rtm;

import java.util.List;

public interface RtmChannelListener {
    void onMemberCountUpdated(int memberCount);

    void onAttributesUpdated(List<RtmChannelAttribute> attributeList);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);
}
