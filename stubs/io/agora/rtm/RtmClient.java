// Stand-in for the Agora RTM SDK's io.agora.rtm.RtmClient (RTM is not served here).
// Used by AgoraActivity (createInstance, login, createMessage, logout), LoginResultCallback (createChannel) and
// SwitchClickListener (createMessage).
// A client logs in by user id (the token is not checked: there is no RTM server); its channels relay messages among
// all clients of this process that joined the same channel id (see RtmChannel). Every callback runs on the main
// looper, since the app's callbacks touch views.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class RtmClient {

    // connection states and reasons reported to RtmClientListener.onConnectionStateChanged
    static final int CONNECTION_STATE_DISCONNECTED = 1;
    static final int CONNECTION_STATE_CONNECTING = 2;
    static final int CONNECTION_STATE_CONNECTED = 3;
    static final int CONNECTION_CHANGE_REASON_LOGIN = 1;
    static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    static final int CONNECTION_CHANGE_REASON_LOGOUT = 6;

    static final int ERR_FAILURE = 1;
    static final int ERR_INVALID_ARGUMENT = 3;
    static final int ERR_INVALID_MESSAGE = 4;
    static final int ERR_ALREADY_JOINED = 6;
    static final int ERR_ALREADY_LOGGED_IN = 8;
    static final int ERR_NOT_INITIALIZED = 101;
    static final int ERR_NOT_LOGGED_IN = 102;

    static final Object LOCK = new Object();

    private final RtmClientListener listener;
    private String userId;
    private boolean released;
    final List<RtmChannel> channels = new ArrayList<>();

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener)
            throws Exception {
        if (context == null) throw new IllegalArgumentException("context must not be null");
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId must not be empty");
        return new RtmClient(listener);
    }

    /** Logs in as userId; the token is not checked. */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        synchronized (LOCK) {
            if (released) {
                fail(callback, ERR_NOT_INITIALIZED, "client released");
                return;
            }
            if (userId == null || userId.trim().isEmpty() || userId.length() > 64) {
                fail(callback, ERR_INVALID_ARGUMENT, "invalid user id");
                return;
            }
            if (this.userId != null) {
                fail(callback, ERR_ALREADY_LOGGED_IN, "already logged in");
                return;
            }
            this.userId = userId;
        }
        connectionChanged(CONNECTION_STATE_CONNECTING, CONNECTION_CHANGE_REASON_LOGIN);
        connectionChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
        succeed(callback);
    }

    /** Logs out; the channels this client joined are left (their other members see it leave). */
    public void logout(ResultCallback<Void> callback) {
        synchronized (LOCK) {
            if (released) {
                fail(callback, ERR_NOT_INITIALIZED, "client released");
                return;
            }
            if (userId == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (RtmChannel channel : new ArrayList<>(channels)) channel.leaveQuietly();
            userId = null;
        }
        connectionChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT);
        succeed(callback);
    }

    /**
     * Returns null for an empty channel id, or when this client already holds a channel of that id, as the real SDK
     * does.
     */
    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        synchronized (LOCK) {
            if (released || channelId == null || channelId.isEmpty()) return null;
            for (RtmChannel channel : channels) {
                if (channel.getId().equals(channelId)) return null;
            }
            RtmChannel channel = new RtmChannel(this, channelId, channelListener);
            channels.add(channel);
            return channel;
        }
    }

    public RtmMessage createMessage() {
        return new RtmMessage(null);
    }

    /** Ends the client: logs out quietly and releases its channels. */
    public void release() {
        synchronized (LOCK) {
            for (RtmChannel channel : new ArrayList<>(channels)) channel.release();
            userId = null;
            released = true;
        }
    }

    String userId() {
        return userId;
    }

    private void connectionChanged(int state, int reason) {
        final RtmClientListener l = listener;
        if (l != null) post(() -> l.onConnectionStateChanged(state, reason));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void succeed(ResultCallback<Void> callback) {
        if (callback != null) post(() -> callback.onSuccess(null));
    }

    static void fail(ResultCallback<Void> callback, int code, String description) {
        if (callback != null) post(() -> callback.onFailure(new ErrorInfo(code, description)));
    }
}
