// Stand-in for the Agora RTM SDK's io.agora.rtm.ResultCallback (RTM is not served here).
// Used by AgoraActivity, LoginResultCallback, JoinResultCallback and ReplyCommentViewModel; the RTM stand-in calls
// it on the main looper.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
