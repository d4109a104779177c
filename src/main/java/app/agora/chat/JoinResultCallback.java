/*
 * Receives the outcome of joining the RTM channel and changes no state on either success or
 * failure.
 */
package app.agora.chat;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.Objects;

public final class JoinResultCallback implements ResultCallback<Void> {
    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        Objects.toString(errorInfo);
    }

    @Override
    public final void onSuccess(Void obj) {
    }
}
