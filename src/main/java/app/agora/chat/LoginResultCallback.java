package app.agora.chat;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.consult.ConsultInfo;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;

import java.util.Objects;

/**
 * After the RTM login, creates the consult's channel and joins it.
 */
public final class LoginResultCallback implements ResultCallback<Void> {
    public final AgoraActivity activity;

    public LoginResultCallback(AgoraActivity agoraActivity) {
        this.activity = agoraActivity;
    }

    /**
     * A failure is not retried. rtmChannel is left unchanged, so sends keep doing nothing until a
     * channel exists.
     */
    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        int i = AgoraActivity.DEFAULT_ZERO;
        AgoraActivity agoraActivity = this.activity;
        agoraActivity.getUserInfo();
        Objects.toString(errorInfo);
    }

    @Override
    public final void onSuccess(Void obj) {
        int i = AgoraActivity.DEFAULT_ZERO;
        AgoraActivity agoraActivity = this.activity;
        agoraActivity.getUserInfo();
        // The handler for incoming messages is bound when the channel is created.
        AgoraChannelListener chatMessageHandler = new AgoraChannelListener(agoraActivity);
        try {
            RtmClient rtmClient = agoraActivity.rtmClient;
            RtmChannel createChannel = null;
            if (rtmClient != null) {
                ConsultInfo consultInfo = agoraActivity.getViewModel().getConsultInfo();
                // The chat channel is the room's own id, the channel the video engine joins too. A
                // null consult passes a null channel name. If createChannel throws, the error is
                // printed and rtmChannel keeps its previous value.
                createChannel = rtmClient.createChannel(consultInfo != null ? consultInfo.getRoomId() : null, chatMessageHandler);
            }
            agoraActivity.rtmChannel = createChannel;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        RtmChannel rtmChannel = agoraActivity.rtmChannel;
        // The join happens only when a channel is set.
        if (rtmChannel != null) {
            rtmChannel.join(new JoinResultCallback());
        }
    }
}
