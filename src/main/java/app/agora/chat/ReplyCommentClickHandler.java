package app.agora.chat;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.account.UserInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable shared by two call sites; {@code kind} selects which task runs. Kind 1 was a copied
 * ExoPlayer ListenerSet lambda (its listener holder is private to the library); the whole
 * first-commit class stays in src/pending.
 */
public final class ReplyCommentClickHandler implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;
    public final int id;

    public ReplyCommentClickHandler(AgoraActivity activity, String otherUserId, int channeId) {
        this.kind = 0;
        this.target = activity;
        this.argument = otherUserId;
        this.id = channeId;
    }

    @Override
    public void run() {
        int id = this.id;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // This only acts when the local user's id matches otherUserId, so other users' ids are
            // ignored.
            case 0: {
                AgoraActivity activity = (AgoraActivity) target;
                String otherUserId = (String) argument;

                UserInfo userInfo = activity.getUserInfo();
                if (!Intrinsics.areEqual(userInfo != null ? userInfo.getUserId() : null, otherUserId)) return;

                // In fengshui mode, non-teachers get the plain video canvas, and so do users with
                // no user info. Everyone else gets the overlay canvas.
                if (activity.isFengshui) {
                    UserInfo userInfo1 = activity.getUserInfo();
                    if (userInfo1 != null ? !Intrinsics.areEqual(userInfo1.isTeacher(), Boolean.TRUE) : true) {
                        AgoraActivity.setupVideoCanvas(activity, id, false);
                        return;
                    }
                }
                AgoraActivity.setupOverlayVideoCanvas(activity, id, false);
                return;
            }
            default:
                return;
        }
    }
}
