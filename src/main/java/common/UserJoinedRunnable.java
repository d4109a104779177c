package common;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.account.UserInfo;

/**
 * The other party joined the video channel: its video goes where the local one does not (the
 * overlay for a client in a fengshui room, the main container otherwise; see the local setup in
 * ReplyCommentClickHandler) and the room switches from waiting to the video.
 */
public final class UserJoinedRunnable implements Runnable {
    public final int uid;
    /** Non-zero: the canvas is for a remote user. */
    public final int remote;
    public final AgoraActivity activity;

    public UserJoinedRunnable(int uid, int remote, AgoraActivity activity) {
        this.uid = uid;
        this.remote = remote;
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfo userInfo = activity.getUserInfo();
        boolean teacher = userInfo != null && Boolean.TRUE.equals(userInfo.isTeacher());
        if (activity.isFengshui && !teacher) {
            AgoraActivity.setupOverlayVideoCanvas(activity, uid, remote != 0);
        } else {
            AgoraActivity.setupVideoCanvas(activity, uid, remote != 0);
        }
        activity.binding.setIsRemoteOffline(false);
        activity.showRemoteVideo();
    }
}
