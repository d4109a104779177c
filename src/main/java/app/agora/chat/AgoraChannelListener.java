/*
 * Turns each text message on the RTM channel into UI work on its AgoraActivity. The text is parsed
 * with the activity's lazily created JSON adapter, and null or unparseable results are dropped.
 * CHAT items are posted as a SwitchRunnable. GUID items may post guide runnables and, for a
 * teacher, a rotation to the received angle, all through runOnUiThread. Member and attribute
 * callbacks change nothing.
 */
package app.agora.chat;

import app.ui.binding.AgoraActivityBinding;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.remote.AgoraRTMItem;
import com.miralio.project.selvolor.data.remote.AgoraRTMItemJsonAdapter;

import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Listens to the RTM channel of an {@link AgoraActivity} and dispatches received items to it. */
public final class AgoraChannelListener implements RtmChannelListener {

    /**
     * The adapter, session flag, binding, user info and UI thread are all read from this activity.
     */
    public final AgoraActivity activity;

    public AgoraChannelListener(AgoraActivity activity) {
        this.activity = activity;
    }

    @Override public void onMemberCountUpdated(int i) {}
    @Override public void onAttributesUpdated(List<RtmChannelAttribute> list) {}
    @Override public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
        String jsonString = rtmMessage != null ? rtmMessage.getText() : null;
        String senderId = rtmChannelMember != null ? rtmChannelMember.getUserId() : null;
        // A null message or one without text is dropped before any parsing.
        if (jsonString == null) return;

        AgoraRTMItemJsonAdapter rtmItemAdapter = (AgoraRTMItemJsonAdapter) activity.rtmItemAdapterLazy.getValue();
        AgoraRTMItem rtmItem;
        try {
            // A parse failure ends the callback silently.
            rtmItem = (AgoraRTMItem) rtmItemAdapter.fromJson(jsonString);
        } catch (IOException e) {
            return;
        }

        if (rtmItem == null) return;

        Runnable runnable = null;
        // Types other than CHAT and GUID leave runnable null and are ignored.
        switch (rtmItem.getType()) {
            case CHAT:
                runnable = new SwitchRunnable(activity, 0, rtmItem);
                break;
            case GUID:
                // Guide 1 needs all three of these: no active session, the flipper still on child
                // 0, and useGuid true.
                if (!activity.sessionActive) {
                    AgoraActivityBinding binding = activity.getBinding();
                    if (binding.viewFlipper.getDisplayedChild() == 0 && rtmItem.isUseGuid()) {
                        activity.runOnUiThread(new GuideRunnable(1, activity));
                    }
                }

                // This check is independent of the block above, so guide 4 is posted whenever
                // useGuid is false, even during a session.
                if (!rtmItem.isUseGuid()) {
                    activity.runOnUiThread(new GuideRunnable(4, activity));
                }

                UserInfo userInfo = activity.getUserInfo();
                // Null user info or a null teacher flag counts as not a teacher.
                if (userInfo != null ? Intrinsics.areEqual(userInfo.isTeacher(), Boolean.TRUE) : false) {
                    Number angle = rtmItem.getAngle();
                    // Returning here skips the final post, but not guide runnables already posted
                    // above.
                    if (angle == null) return;
                    runnable = new RotationRunnable(activity, angle.floatValue());
                }
                break;
        }
        if (runnable == null) return;
        activity.runOnUiThread(runnable);
    }
    @Override public void onMemberJoined(RtmChannelMember rtmChannelMember) {
        String senderId = rtmChannelMember != null ? rtmChannelMember.getUserId() : null;
    }
    @Override public void onMemberLeft(RtmChannelMember rtmChannelMember) {
        String senderId = rtmChannelMember != null ? rtmChannelMember.getUserId() : null;
    }
}
