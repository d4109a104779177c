package ui;

import android.app.Activity;
import android.view.View;

import com.miralio.project.selvolor.agora.AgoraActivity;

import io.agora.rtc2.RtcEngine;

/**
 * Consult room buttons: kind 0 (the mic button) mutes the microphone while it is sending and
 * unmutes it otherwise; kind 1 (the disconnect button) leaves the room and goes back to the member
 * tab.
 */
public final class AgoraButtonClickListener implements View.OnClickListener {
    public final AgoraActivity activity;
    public final int kind;

    public AgoraButtonClickListener(AgoraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The button is activated while the audio is published (onAudioPublishStateChanged).
                RtcEngine rtcEngine = activity.rtcEngine;
                if (rtcEngine != null) rtcEngine.muteLocalAudioStream(activity.binding.micButton.isActivated());
                return;
            default:
                activity.finishConsult(Activity.RESULT_OK);
        }
    }
}
