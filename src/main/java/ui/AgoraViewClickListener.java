package ui;

import android.view.View;

import com.miralio.project.selvolor.agora.AgoraActivity;

import io.agora.rtc2.RtcEngine;

/**
 * The switch-camera button (kind 0): flips between the front and the back camera. frontCamera
 * follows only a switch the engine accepted (0).
 */
public final class AgoraViewClickListener implements View.OnClickListener {
    public final int kind;
    public final AgoraActivity activity;

    public AgoraViewClickListener(int kind, AgoraActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RtcEngine rtcEngine = activity.rtcEngine;
        if (rtcEngine != null && rtcEngine.switchCamera() == 0) {
            activity.frontCamera = !activity.frontCamera;
        }
    }
}
