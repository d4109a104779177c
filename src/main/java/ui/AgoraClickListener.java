package ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.AgoraActivityBinding;

import com.miralio.project.selvolor.agora.AgoraActivity;

import io.agora.rtc2.RtcEngine;

/**
 * Consult room buttons: kind 0 (the switch button) opens the chat input with the keyboard, kind 1
 * (the camera button) turns the local camera off while it is sending and on again otherwise.
 */
public final class AgoraClickListener implements View.OnClickListener {
    public final AgoraActivity activity;
    public final int kind;

    public AgoraClickListener(AgoraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AgoraActivityBinding binding = activity.binding;
        switch (kind) {
            case 0:
                // Child 1 of the input animator is the text row; hideKeyboard goes back to child 0.
                binding.inputAnimator.setDisplayedChild(1);
                binding.agoraEtRtmInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.agoraEtRtmInput, 0);
                return;
            default:
                // The button is activated while the camera is sending (onVideoPublishStateChanged).
                RtcEngine rtcEngine = activity.rtcEngine;
                if (rtcEngine != null) rtcEngine.enableLocalVideo(!binding.cameraButton.isActivated());
        }
    }
}
