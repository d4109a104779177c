/*
 * Text watcher that shows the reply send button only while the reply input holds text; the before-
 * and on-change hooks do nothing.
 */
package app.selvolor.coroutines2;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.binding.QaReplyBaseBinding;

public final class QaReplySendButtonWatcher implements TextWatcher {

    public final QaReplyBaseBinding binding;

    public QaReplySendButtonWatcher(QaReplyBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        View sendButton = this.binding.btnSend;
        Intrinsics.checkNotNullExpressionValue(sendButton, "qaReplyBtnSendMessage");

        // Null or empty text gives GONE, so the button also gives up its layout space; a single
        // character makes it VISIBLE.
        sendButton.setVisibility(s != null && s.length() != 0 ? View.VISIBLE : View.GONE);
    }
}
