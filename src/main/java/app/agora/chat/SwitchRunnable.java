/*
 * Runnable that, for kind 0, appends a received chat item to the activity's message list; other
 * kinds do nothing. It switches the view to show messages when the flipper is on child 1, adds the
 * item to the adapter, reports the insert and scrolls to it.
 */
package app.agora.chat;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.remote.AgoraRTMItem;

import app.ui.binding.AgoraActivityBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable shared by several components; {@code kind} selects the task,
 * {@code owner} and {@code payload} carry the objects that task works on.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;

    public final Object owner;

    public final Object payload;

    public SwitchRunnable(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean flipped = false;
        switch (this.kind) {
            case 0:
                AgoraActivity agoraActivity = (AgoraActivity) this.owner;
                AgoraRTMItem agoraRTMItem = (AgoraRTMItem) this.payload;
                Intrinsics.checkNotNullParameter(agoraActivity, "this$0");
                Intrinsics.checkNotNullParameter(agoraRTMItem, "$rtmItem");
                AgoraActivityBinding binding = agoraActivity.binding;
                if (binding != null) {
                    // Child index 1 turns showMessages on; any other child leaves that flag as it
                    // is.
                    if (binding.viewFlipper.getDisplayedChild() == 1) {
                        flipped = true;
                    }
                    if (flipped) {
                        AgoraActivityBinding binding2 = agoraActivity.binding;
                        if (binding2 != null) {
                            binding2.setShowMessages(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    ChatMessageAdapter adapter = agoraActivity.messageAdapter;
                    // The item is added before the notify, and the position is the count minus
                    // one: with 4 items after the add, position 3 is reported as inserted.
                    adapter.items.add(agoraRTMItem);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    AgoraActivityBinding binding3 = agoraActivity.binding;
                    if (binding3 != null) {
                        // Scrolls to that same last position, so the new item comes into view.
                        binding3.messageList.scrollToPosition(agoraActivity.messageAdapter.getItemCount() - 1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // An unset binding throws before the item is added, so the message is not
                    // stored anywhere.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Kinds 1 to 15 were copied library lambdas (Facebook SDK, ExoPlayer, Firebase
                // Performance internals) with no counterpart here; the whole first-commit class
                // stays in src/pending. Nothing in the app posts them.
                return;
        }
    }
}
