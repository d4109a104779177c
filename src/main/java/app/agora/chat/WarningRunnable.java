package app.agora.chat;

import android.view.View;

import com.miralio.project.selvolor.agora.AgoraActivity;

/**
 * The button of the room's waiting dialog, shown once the other party has not come within five
 * minutes of the start: it closes the dialog and leaves the room with the given result code (any
 * code sends the user back to the member tab).
 */
public final class WarningRunnable implements View.OnClickListener {
    public final AgoraActivity activity;
    public final int resultCode;

    public WarningRunnable(AgoraActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public void onClick(View view) {
        activity.getHelper().dismiss();
        activity.finishConsult(resultCode);
    }
}
