// Stand-in for the Agora RTM SDK's io.agora.rtm.RtmChannel (RTM is not served here).
// Used by AgoraActivity, LoginResultCallback (join), SwitchClickListener (sendMessage) and ReplyCommentViewModel
// (getId). Channels of the same id joined by clients of this process form one room: a message sent by one member
// reaches every other member (not the sender), and members see others join and leave. Callbacks run on the main
// looper.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class RtmChannel {

    /** Joined channels of this process by channel id. */
    private static final Map<String, List<RtmChannel>> ROOMS = new HashMap<>();

    private final RtmClient client;
    private final String id;
    private final RtmChannelListener listener;
    private volatile String memberId;
    private boolean released;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    public void join(ResultCallback<Void> callback) {
        synchronized (RtmClient.LOCK) {
            if (released) {
                RtmClient.fail(callback, RtmClient.ERR_NOT_INITIALIZED, "channel released");
                return;
            }
            if (client.userId() == null) {
                RtmClient.fail(callback, RtmClient.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (memberId != null) {
                RtmClient.fail(callback, RtmClient.ERR_ALREADY_JOINED, "already joined");
                return;
            }
            memberId = client.userId();
            List<RtmChannel> room = ROOMS.computeIfAbsent(id, k -> new ArrayList<>());
            room.add(this);
            RtmClient.succeed(callback);
            final RtmChannelMember joined = new RtmChannelMember(memberId);
            final int count = room.size();
            for (RtmChannel member : room) {
                if (member != this) member.deliver(l -> l.onMemberJoined(joined));
                member.deliver(l -> l.onMemberCountUpdated(count));
            }
        }
    }

    public void leave(ResultCallback<Void> callback) {
        synchronized (RtmClient.LOCK) {
            if (memberId == null) {
                RtmClient.fail(callback, RtmClient.ERR_FAILURE, "not in channel");
                return;
            }
            leaveQuietly();
            RtmClient.succeed(callback);
        }
    }

    /** Sends to every other member of the channel. */
    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        synchronized (RtmClient.LOCK) {
            if (message == null || message.getText() == null) {
                RtmClient.fail(callback, RtmClient.ERR_INVALID_MESSAGE, "invalid message");
                return;
            }
            if (memberId == null) {
                RtmClient.fail(callback, RtmClient.ERR_FAILURE, "not in channel");
                return;
            }
            final String text = message.getText();
            final RtmChannelMember sender = new RtmChannelMember(memberId);
            for (RtmChannel member : ROOMS.get(id)) {
                if (member != this) member.deliver(l -> l.onMessageReceived(new RtmMessage(text), sender));
            }
            RtmClient.succeed(callback);
        }
    }

    /** Leaves quietly if joined; the channel can no longer be used. */
    public void release() {
        synchronized (RtmClient.LOCK) {
            leaveQuietly();
            released = true;
            client.channels.remove(this);
        }
    }

    /** Leaves the room: the other members see this one leave. */
    void leaveQuietly() {
        if (memberId == null) return;
        final RtmChannelMember left = new RtmChannelMember(memberId);
        memberId = null;
        List<RtmChannel> room = ROOMS.get(id);
        room.remove(this);
        if (room.isEmpty()) ROOMS.remove(id);
        final int count = room.size();
        for (RtmChannel member : room) {
            member.deliver(l -> l.onMemberLeft(left));
            member.deliver(l -> l.onMemberCountUpdated(count));
        }
    }

    /** Calls this channel's listener on the main looper, as long as it is still joined then. */
    private void deliver(Consumer<RtmChannelListener> event) {
        final RtmChannelListener l = listener;
        if (l == null) return;
        RtmClient.post(() -> {
            if (memberId != null) event.accept(l);
        });
    }
}
