// Stand-in for the Agora RTM SDK's io.agora.rtm.RtmChannelAttribute, named by RtmChannelListener.onAttributesUpdated
// (AgoraChannelListener). The RTM stand-in keeps no channel attributes, so it never reports any.
package io.agora.rtm;

public class RtmChannelAttribute {
    RtmChannelAttribute() {
    }
}
