// Stand-in for the Agora RTM SDK's io.agora.rtm.RtmMessage: a text message of a channel.
// Made by RtmClient.createMessage() in AgoraActivity and SwitchClickListener; read by AgoraChannelListener.
package io.agora.rtm;

public class RtmMessage {
    private String text;

    RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
