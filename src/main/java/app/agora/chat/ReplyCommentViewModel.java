/*
 * Receives the outcome of sending an RTM message built from item. On success, the item is posted
 * to the UI thread as a SwitchRunnable, the same step AgoraChannelListener takes for a received
 * CHAT item. On failure, a fixed toast is shown through runOnUiThread.
 */
package app.agora.chat;

import android.widget.Toast;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.remote.AgoraRTMItem;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmMessage;

/** Result callback for sending a message on the RTM channel. */
public final class ReplyCommentViewModel implements ResultCallback<Void> {

    /**
     * The activity supplies rtmChannel and the UI thread; message and item describe what was sent.
     */
    public final AgoraActivity activity;
    public final RtmMessage message;
    public final AgoraRTMItem item;

    public ReplyCommentViewModel(AgoraActivity activity, RtmMessage message, AgoraRTMItem item) {
        this.activity = activity;
        this.message = message;
        this.item = item;
    }

    @Override public void onSuccess(Void aVoid) {
        RtmChannel channel = activity.rtmChannel;
        if (channel != null) channel.getId();
        message.getText();
        activity.runOnUiThread(new SwitchRunnable(activity, 0, item));
    }
    @Override public void onFailure(ErrorInfo errorInfo) {
        RtmChannel channel = activity.rtmChannel;
        if (channel != null) channel.getId();
        message.getText();
        String string = "傳送失敗";
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
        });
    }
}
