/*
 * Runs one of two tasks selected by kind, which each constructor fixes. Kind 0 checks the current
 * user against otherUserId and then attaches id to either the plain or the overlay video canvas.
 * Kind 1 walks a set of holders and passes the event each eligible one.
 */
package app.agora.chat;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.account.UserInfo;

import java.util.concurrent.CopyOnWriteArraySet;

/** Runnable shared by two call sites; {@code kind} selects which task runs. */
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

    /**
     * Stores flag in id and event in argument, so run reads the fields the same way for both
     * kinds.
     */
    public ReplyCommentClickHandler(CopyOnWriteArraySet listeners, int flag, q7.o_2.a_2 event) {
        this.kind = 1;
        this.target = listeners;
        this.id = flag;
        this.argument = event;
    }

    @Override
    public void run() {
        int id = this.id;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AgoraActivity activity = (AgoraActivity) target;
                String otherUserId = (String) argument;

                UserInfo userInfo = activity.getUserInfo();
                // Stops unless the te.i_2.a test on the current user id and otherUserId passes;
                // null user info passes null.
                if (!te.i_2.a(userInfo != null ? userInfo.getUserId() : null, otherUserId)) return;

                // Only isFengshui sessions whose user info is null or fails the te.i_2.a test
                // against TRUE take setupVideoCanvas; all other cases fall through to the overlay.
                if (activity.isFengshui) {
                    UserInfo userInfo1 = activity.getUserInfo();
                    if (userInfo1 != null ? !te.i_2.a(userInfo1.getIsTeacher(), Boolean.TRUE) : true) {
                        AgoraActivity.setupVideoCanvas(activity, id, false);
                        return;
                    }
                }
                AgoraActivity.setupOverlayVideoCanvas(activity, id, false);
                return;
            }
            default: {
                // Notifies every listener that has not been released yet.
                CopyOnWriteArraySet<q7.o_2.c_2> listeners = (CopyOnWriteArraySet<q7.o_2.c_2>) target;
                q7.o_2.a_2 event = (q7.o_2.a_2) argument;
                // CopyOnWriteArraySet iterates a snapshot, so holders added or removed during the
                // loop do not disturb it.
                for (q7.o_2.c_2 holder : listeners) {
                    if (!holder.d) {
                        // An id of -1 skips the b.a call but still sets c and passes a to the
                        // event.
                        if (id != -1) {
                            holder.b.a(id);
                        }
                        holder.c = true;
                        event.b(holder.a);
                    }
                }
                return;
            }
        }
    }
}
