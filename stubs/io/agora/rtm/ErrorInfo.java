// Stand-in for the Agora RTM SDK's io.agora.rtm.ErrorInfo: why an RTM call failed.
// Handed to the app's ResultCallbacks (LoginResultCallback, JoinResultCallback, ReplyCommentViewModel), which log it.
package io.agora.rtm;

public class ErrorInfo {
    private final int errorCode;
    private final String errorDescription;

    public ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", errorDescription='" + errorDescription + "'}";
    }
}
